// Stand-in for Minecraft's ServerLevel: holds its entities and records the particles and sounds sent.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;

public class ServerLevel {
    public record Sent(Object what, Vec3 at, float pitch) {}

    public final Random random = new Random();
    public final List<LivingEntity> entities = new ArrayList<>();
    public final List<Sent> particles = new ArrayList<>(), sounds = new ArrayList<>();

    public <T extends LivingEntity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.position()))
                .filter(filter).toList();
    }

    /** Count 0 sends one particle moving along dx, dy, dz. Spread and speed are not simulated. */
    public void sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy,
                              double dz, double speed) {
        for (int i = 0; i < Math.max(count, 1); i++) particles.add(new Sent(type, new Vec3(x, y, z), 0));
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
                          float volume, float pitch) {
        sounds.add(new Sent(sound, new Vec3(x, y, z), pitch));
    }
}
