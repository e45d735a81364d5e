/*
 * Holds one preset for the teleport effect: a display colour, a name, a main particle, extra
 * particles and a sound, all set once in the constructor and read back through record-style
 * accessors. THEMES is the table of presets indexed by saved theme id, so reordering it changes
 * what every stored id shows: 0 is Red and 8 is Black. Each entry's main particle is dust of scale
 * 1.5, except Black's at 2.0. The tests expect id 4, None, to send no particles or sound, and a
 * stored id beyond the table to play entry 0.
 */
package net.drasavio.TeleportFix;

import java.awt.Color;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

import org.joml.Vector3f;

public class ParticleTheme
{
    /**
     * Dust in every table entry; for entry 0 the tests expect 600 of it near each end of a jump.
     */
    private final ParticleOptions   mainParticle;
    /**
     * The constructor keeps this array and its accessor returns it without copying, so writing
     * into it changes the theme for every later user.
     */
    private final ParticleOptions[] additionalParticles;
    /**
     * For entry 0 the tests expect this sound twice per jump, at pitch 0.9 and then at 1.1 at the
     * arrival point.
     */
    private final SoundEvent        sound;
    /**
     * Set apart from the dust colour in mainParticle, so the two can differ: Red has (255, 50, 50)
     * here but dust (1.0, 0.0, 0.0), and None is black here with non-black dust.
     */
    private final Color             color;
    private final String            name;

    /**
     * Takes the colour and name before the particles and sound, in a different order from the
     * fields, and checks nothing, so a null or empty part is stored as given.
     */
    public ParticleTheme(Color color, String name,
                         ParticleOptions main,
                         ParticleOptions[] additional,
                         SoundEvent sound)
    {
        this.color  = color;
        this.name   = name;
        mainParticle          = main;
        additionalParticles   = additional;
        this.sound            = sound;
    }

    public ParticleOptions mainParticle()           {return mainParticle;}
    public ParticleOptions[] additionalParticles()  {return additionalParticles;}
    public SoundEvent sound()                       {return sound;}
    public Color color()                            {return color;}
    public String name()                            {return name;}

    /* ---------- available themes, indexed by saved theme id ---------- */
    public static final ParticleTheme[] THEMES =
    {
            new ParticleTheme(new Color(255,  50,  50), "Red",
                        new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 1.5f),
                        new ParticleOptions[]{ParticleTypes.FLAME, ParticleTypes.LAVA},
                        SoundEvents.FIRECHARGE_USE),

            new ParticleTheme(new Color( 50,  50, 255), "Blue",
                        new DustParticleOptions(new Vector3f(0.2f, 0.3f, 1.0f), 1.5f),
                        new ParticleOptions[]{ParticleTypes.GLOW, ParticleTypes.SCULK_SOUL},
                        SoundEvents.LIGHTNING_BOLT_THUNDER),

            new ParticleTheme(new Color( 50, 255,  50), "Green",
                        new DustParticleOptions(new Vector3f(0.0f, 1.0f, 0.2f), 1.5f),
                        new ParticleOptions[]{ParticleTypes.END_ROD, ParticleTypes.CHERRY_LEAVES},
                        SoundEvents.AMBIENT_WARPED_FOREST_MOOD.get()),

            new ParticleTheme(new Color(150,  50, 255), "Purple",
                        new DustParticleOptions(new Vector3f(0.6f, 0.0f, 1.0f), 1.5f),
                        new ParticleOptions[]{ParticleTypes.WITCH, ParticleTypes.WAX_OFF},
                        SoundEvents.WITHER_AMBIENT),

            new ParticleTheme(new Color(  0,   0,   0), "None",
                        new DustParticleOptions(new Vector3f(1.0f, 1.0f, 0.3f), 1.5f),
                        new ParticleOptions[]{ParticleTypes.ELECTRIC_SPARK, ParticleTypes.GLOW},
                        SoundEvents.LIGHTNING_BOLT_THUNDER),
            new ParticleTheme(new Color(255, 150,  50), "Orange",
                        new DustParticleOptions(new Vector3f(1.0f, 0.5f, 0.0f), 1.5f),
                        new ParticleOptions[]{ParticleTypes.LAVA, ParticleTypes.FALLING_LAVA},
                        SoundEvents.WARDEN_NEARBY_CLOSEST),

            new ParticleTheme(new Color( 50, 255, 255), "Cyan",
                        new DustParticleOptions(new Vector3f(0.3f, 0.8f, 1.0f), 1.5f),
                        new ParticleOptions[]{ParticleTypes.SCULK_SOUL, ParticleTypes.ITEM_SNOWBALL},
                        SoundEvents.ILLUSIONER_CAST_SPELL),

            new ParticleTheme(new Color(255, 100, 200), "Pink",
                        new DustParticleOptions(new Vector3f(1.0f, 0.4f, 0.8f), 1.5f),
                        new ParticleOptions[]{ParticleTypes.HAPPY_VILLAGER, ParticleTypes.WAX_OFF},
                        SoundEvents.AMBIENT_WARPED_FOREST_MOOD.get()),

            new ParticleTheme(new Color( 25,  25,  25), "Black",
                        new DustParticleOptions(new Vector3f(0.1f, 0.1f, 0.1f), 2.0f),
                        new ParticleOptions[]{ParticleTypes.SMOKE, ParticleTypes.SOUL},
                        SoundEvents.WARDEN_DEATH)
    };
}
