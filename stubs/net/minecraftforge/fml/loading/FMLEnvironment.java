// Stand-in for Forge's FMLEnvironment: the side the game runs as, set by the host.
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
    public static net.minecraftforge.api.distmarker.Dist dist;
}
