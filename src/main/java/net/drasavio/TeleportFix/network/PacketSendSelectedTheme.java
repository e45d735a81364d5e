/*
 * Defines a network payload that carries a single theme index, together with the identifier,
 * payload type and codec that networking code needs to send and read it.
 */
package net.drasavio.TeleportFix.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.drasavio.TeleportFix.TeleportEffectsMod;

public record PacketSendSelectedTheme(int index) implements CustomPacketPayload {
    public static final ResourceLocation ID =
            ResourceLocation.fromNamespaceAndPath(TeleportEffectsMod.MODID, "send_selected_theme");

    /**
     * The type wraps the send_selected_theme identifier, and type() returns it to identify this
     * payload.
     */
    public static final CustomPacketPayload.Type<PacketSendSelectedTheme> TYPE =
            new CustomPacketPayload.Type<>(ID);

    /**
     * The codec writes the index as one variable-length int and reads it back through the record
     * constructor, so small indexes take fewer bytes.
     */
    public static final StreamCodec<ByteBuf, PacketSendSelectedTheme> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT,
                    PacketSendSelectedTheme::index,
                    PacketSendSelectedTheme::new
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
