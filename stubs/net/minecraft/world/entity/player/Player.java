// Stand-in for Minecraft's Player, with the persistent data that Forge adds.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final CompoundTag persistentData = new CompoundTag();

    public Player(UUID uuid, Vec3 position) { super(uuid, position); }

    public CompoundTag getPersistentData() { return persistentData; }
}
