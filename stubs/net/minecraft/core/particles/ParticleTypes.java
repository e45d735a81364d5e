// Stand-in for Minecraft's ParticleTypes: the particles the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Each is a bare name here; Minecraft's are particle types registered in its built-in
     * registry.
     */
    public static final ParticleOptions FLAME = of("flame"), LAVA = of("lava"), GLOW = of("glow"),
            SCULK_SOUL = of("sculk_soul"), END_ROD = of("end_rod"), CHERRY_LEAVES = of("cherry_leaves"),
            WITCH = of("witch"), WAX_OFF = of("wax_off"), ELECTRIC_SPARK = of("electric_spark"),
            FALLING_LAVA = of("falling_lava"), ITEM_SNOWBALL = of("item_snowball"),
            HAPPY_VILLAGER = of("happy_villager"), SMOKE = of("smoke"), SOUL = of("soul");

    private static ParticleOptions of(String name) { return new ParticleOptions(name); }
}
