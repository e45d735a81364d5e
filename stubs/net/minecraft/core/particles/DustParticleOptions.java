// Stand-in for Minecraft's DustParticleOptions: coloured dust.
package net.minecraft.core.particles;

public class DustParticleOptions extends ParticleOptions {
    public DustParticleOptions(org.joml.Vector3f color, float scale) { super("dust"); }
}
