// Stand-in for Forge's FMLJavaModLoadingContext: hands the mod being built its mod bus, set by the host.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.EventBus;

public class FMLJavaModLoadingContext {
    public static EventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }

    public EventBus getModEventBus() { return modEventBus; }
}
