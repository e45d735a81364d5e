// Stand-in for Minecraft's SoundEvent: a sound, known here by its name.
package net.minecraft.sounds;

public record SoundEvent(String name) {
    @Override
    public String toString() { return name; }
}
