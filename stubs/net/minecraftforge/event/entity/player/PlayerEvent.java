// Stand-in for Forge's PlayerEvent: only Clone, posted when a player is remade after a death or a return.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
    public record Clone(Player getEntity, Player getOriginal, boolean isWasDeath) {}
}
