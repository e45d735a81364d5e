/*
 * Detects teleports on the server by comparing each player's position at the end of every tick
 * with the one from the previous tick; a jump of more than 5 blocks counts as a teleport. Living
 * entities in a one-block box at the departure point are then carried along at the same offset,
 * and theme particle rings and sound play at both ends. lastPositions is the only state kept
 * between ticks.
 */
package net.drasavio.TeleportFix;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TeleportEffectsMod.MODID)
public class PlayerTeleportHandler
{
    /**
     * Position at the end of the previous tick, keyed by player UUID; a player with no entry yet
     * is never treated as teleporting.
     */
    private static final HashMap<UUID, Vec3> lastPositions = new HashMap<>();
    /**
     * Squared distance, so the check needs no square root: 25 means more than 5 blocks in one
     * tick.
     */
    private static final double DIST_SQ = 25.0d;

    /* ---------- area definition ---------- */

    private static final double BLOCK_RADIUS = 0.5d;   // 1x1x1 block
    private static final double COVER        = 2.5d;   // particles travel this far

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent ev)
    {
        // Only the END phase on the server is handled, so each tick is checked once, on the side
        // where entities are moved.
        if (!(ev.player instanceof ServerPlayer p) || ev.phase != TickEvent.Phase.END)
            return;

        Vec3  now   = p.position();
        Vec3  prev  = lastPositions.get(p.getUUID());

        if (prev != null && prev.distanceToSqr(now) > DIST_SQ)
        {
            ServerLevel lvl    = p.serverLevel();
            int         idx    = PlayerEffectSettings.getColorTheme(p);
            // An out-of-range stored index, such as -1, falls back to theme 0 instead of throwing.
            if (idx < 0 || idx >= ParticleTheme.THEMES.length)
                idx = 0;
            ParticleTheme theme = ParticleTheme.THEMES[idx];

            // build a simple 0.5-radius box at the departure spot
            AABB teleportZone = new AABB(
                    prev.x - BLOCK_RADIUS, 
                    prev.y - BLOCK_RADIUS, 
                    prev.z - BLOCK_RADIUS, 
                    prev.x + BLOCK_RADIUS,
                    prev.y + BLOCK_RADIUS, 
                    prev.z + BLOCK_RADIUS
            );

            // grab living entities inside (exclude the teleporting player)
            List<LivingEntity> toTeleport = lvl.getEntitiesOfClass(
                    LivingEntity.class,
                    teleportZone,
                    e -> !e.getUUID().equals(p.getUUID())
            );

            // move each entity by the player's delta - keeps formations intact
            for (LivingEntity ent : toTeleport)
            {
                // Offsets keep each entity's place relative to the departure point: prev (10, 64,
                // 10), now (100, 70, -5) and an entity at (10.3, 64, 9.8) give a target of (100.3,
                // 70, -5.2).
                double dx = ent.getX() - prev.x;
                double dy = ent.getY() - prev.y;
                double dz = ent.getZ() - prev.z;

                ent.teleportTo(now.x + dx,
                               now.y + dy,
                               now.z + dz);
            }

            /* -------------------- particles -------------------- */
            spawn(prev, theme, lvl, true);   // departure rings
            spawn(now , theme, lvl, false);  // arrival rings
        }

        // Recorded every tick, teleport or not, so the next tick compares against this position.
        lastPositions.put(p.getUUID(), now);
    }

    /* ===============================================================
       helper - rings of theme particles plus the theme sound
       =============================================================== */
    private static void spawn(Vec3 pos, ParticleTheme th, ServerLevel lvl, boolean departing)
    {
        // A theme named None, in any case, turns off both particles and sound.
        if ("None".equalsIgnoreCase(th.name())) return;

        double startRadius = departing ? COVER : BLOCK_RADIUS;
        double endRadius   = departing ? COVER + 0.5 : COVER;

        for (int ring = 0; ring < 5; ring++)
        {
            // Five rings step evenly from start to end radius, for arrival 0.5, 1.0, 1.5, 2.0 and
            // 2.5, holding 80 to 160 particles, 600 in all.
            double rad = startRadius + (ring * ((endRadius - startRadius) / 4));
            int cnt    = 80 + (ring * 20);

            for (int i = 0; i < cnt; i++)
            {
                double ang = Math.PI * 2 * i / cnt;
                double dx  = Math.cos(ang) * rad;
                double dz  = Math.sin(ang) * rad;

                // With a count of 0 the three offsets become one particle's motion scaled by the
                // last argument, so particles drift outward and up on departure, down on arrival;
                // arrival inner rings also start higher, 2.0 blocks up at radius 0.5.
                lvl.sendParticles(
                        th.mainParticle(),
                        pos.x + dx,
                        pos.y + 1.0 + (departing ? 0.0 : (endRadius - rad)),
                        pos.z + dz,
                        0,
                        dx * 0.1,
                        0.15 * (departing ? 1 : -1),
                        dz * 0.1,
                        0.1
                );

                // Only rings 0, 2 and 4 add a random extra particle per point, slightly inward and
                // higher.
                if (ring % 2 == 0)
                {
                    ParticleOptions extra =
                            th.additionalParticles()[ lvl.random.nextInt(th.additionalParticles().length) ];
                    lvl.sendParticles(
                            extra,
                            pos.x + dx * 0.9,
                            pos.y + 1.0 + (departing ? 0.2 : (endRadius - rad + 0.2)),
                            pos.z + dz * 0.9,
                            0,
                            dx * 0.05,
                            0.1 * (departing ? 1 : -1),
                            dz * 0.05,
                            0.05
                    );
                }
            }
        }

        // Heard by all nearby players, pitched lower on departure and higher on arrival.
        if (th.sound() != null)
            lvl.playSound(null,
                          pos.x, pos.y, pos.z,
                          th.sound(),
                          SoundSource.PLAYERS,
                          1.0F,
                          departing ? 0.9F : 1.1F);
    }
}
