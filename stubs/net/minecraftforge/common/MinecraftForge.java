// Stand-in for Forge's MinecraftForge: the Forge bus, made anew by the host at each load.
package net.minecraftforge.common;

public class MinecraftForge {
    public static net.minecraftforge.eventbus.api.EventBus EVENT_BUS;
}
