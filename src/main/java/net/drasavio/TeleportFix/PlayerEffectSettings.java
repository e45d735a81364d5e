/*
 * Stores a player's teleport effect theme as an integer index in the player's persistent NBT data,
 * and copies it onto a replacement player object on the server.
 */
package net.drasavio.TeleportFix;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class PlayerEffectSettings
{
    private static final String TAG_KEY = "TeleportFXTheme";
    
    public static void setColorTheme(Player player, int themeIndex)
    {
        player.getPersistentData().putInt(TAG_KEY, themeIndex);
    }
    
    public static int getColorTheme(Player player)
    {
        // A player with no stored theme reads as 0, since getInt returns 0 for a missing key.
        return player.getPersistentData().getInt(TAG_KEY);
    }
    
    public static void clone(Player original, Player clone)
    {
        if (original instanceof ServerPlayer && clone instanceof ServerPlayer)
        {
            CompoundTag originalData = original.getPersistentData();
            if (originalData.contains(TAG_KEY))
            {
                clone.getPersistentData().putInt(TAG_KEY, originalData.getInt(TAG_KEY));
            }
        }
    }
}
