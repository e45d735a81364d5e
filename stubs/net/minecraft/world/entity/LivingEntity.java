// Stand-in for Minecraft's LivingEntity: an id and a position.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    private final UUID uuid;
    private Vec3 position;

    public LivingEntity(UUID uuid, Vec3 position) {
        this.uuid = uuid;
        this.position = position;
    }

    public UUID getUUID() { return uuid; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }

    /**
     * Only sets the position, with none of Minecraft's passenger or client updates.
     */
    public void teleportTo(double x, double y, double z) { position = new Vec3(x, y, z); }
}
