// Stand-in for Minecraft's CommandSourceStack: who runs a command (no player for the console), at what level, and where replies go.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer getPlayer, int permissionLevel, Consumer<Component> output) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }

    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) { output.accept(message.get()); }
}
