// Stand-in for Minecraft's ServerPlayer: a player in a server level, keeping the messages it is sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    private final ServerLevel level;
    public final List<Component> messages = new ArrayList<>();

    public ServerPlayer(UUID uuid, Vec3 position, ServerLevel level) {
        super(uuid, position);
        this.level = level;
    }

    public ServerLevel serverLevel() { return level; }
}
