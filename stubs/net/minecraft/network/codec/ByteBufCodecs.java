// Stand-in for Minecraft's ByteBufCodecs: only VAR_INT.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public class ByteBufCodecs {
    /** 7 bits a byte, lowest first, the high bit set while more bytes follow. */
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        public Integer decode(ByteBuf buffer) {
            int value = 0;
            for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7)
                value |= ((b = buffer.readByte()) & 0x7F) << shift;
            return value;
        }

        public void encode(ByteBuf buffer, Integer value) {
            int rest = value;
            for (; (rest & ~0x7F) != 0; rest >>>= 7) buffer.writeByte(rest & 0x7F | 0x80);
            buffer.writeByte(rest);
        }
    };
}
