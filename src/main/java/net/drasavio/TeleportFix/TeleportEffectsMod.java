/*
 * Mod entry point: the constructor sets up networking, registers this instance on the Forge event
 * bus so onPlayerClone receives clone events, and runs client setup only on a physical client.
 */
package net.drasavio.TeleportFix;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.drasavio.TeleportFix.client.ClientSetup;
import net.drasavio.TeleportFix.network.NetworkHandler;

@Mod(TeleportEffectsMod.MODID)
public class TeleportEffectsMod
{
    public static final String MODID = "teleportfix";

    public TeleportEffectsMod()
    {
        NetworkHandler.init();

        MinecraftForge.EVENT_BUS.register(this);

        // A dedicated server skips ClientSetup, whose key binding and screen exist only on the
        // client.
        if (FMLEnvironment.dist == Dist.CLIENT)
        {
            ClientSetup.init();
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event)
    {
        // Both a death respawn and a return from the End make a new player, so each gets the theme.
        PlayerEffectSettings.clone(event.getOriginal(), event.getEntity());
    }
}
