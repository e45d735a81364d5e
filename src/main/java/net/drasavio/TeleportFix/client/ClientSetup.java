/*
 * Registers a client key binding, U by default, and opens the theme selection screen when it is
 * pressed. init has to run during mod construction so the mod-bus listener is in place when key
 * mappings are registered.
 */
package net.drasavio.TeleportFix.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.drasavio.TeleportFix.TeleportEffectsMod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = TeleportEffectsMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup
{
    public static final KeyMapping OPEN_MENU = new KeyMapping("key.teleportfix.open_menu",
            GLFW.GLFW_KEY_U,
            "key.categories.teleportfix");

    public static void init()
    {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ClientSetup::onRegisterKeyMappings);
        // An instance is registered because onKey is not static; this is what delivers key input
        // events to it.
        MinecraftForge.EVENT_BUS.register(new ClientSetup());
    }

    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent ev)
    {
        ev.register(OPEN_MENU);
    }

    @SubscribeEvent
    public void onKey(InputEvent.Key ev)
    {
        // consumeClick takes one pending press, so each press opens the screen once; with no local
        // player nothing opens.
        if (OPEN_MENU.consumeClick())
        {
            LocalPlayer pl = Minecraft.getInstance().player;
            if (pl != null)
                Minecraft.getInstance().setScreen(new ColorSelectionScreen(pl));
        }
    }
}
