// Stand-in for Minecraft's SoundEvents: the sounds the mod names.
package net.minecraft.sounds;

import java.util.function.Supplier;

/**
 * Builds an unregistered sound, whereas Minecraft's SoundEvents registers each one.
 */
public class SoundEvents {
    public static final SoundEvent FIRECHARGE_USE = of("item.firecharge.use"),
            LIGHTNING_BOLT_THUNDER = of("entity.lightning_bolt.thunder"), WITHER_AMBIENT = of("entity.wither.ambient"),
            WARDEN_NEARBY_CLOSEST = of("entity.warden.nearby_closest"),
            ILLUSIONER_CAST_SPELL = of("entity.illusioner.cast_spell"), WARDEN_DEATH = of("entity.warden.death");
    /** A holder, read with get(). */
    public static final Supplier<SoundEvent> AMBIENT_WARPED_FOREST_MOOD = () -> of("ambient.warped_forest.mood");

    private static SoundEvent of(String name) { return new SoundEvent(name); }
}
