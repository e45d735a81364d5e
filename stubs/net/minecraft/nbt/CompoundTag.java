// Stand-in for Minecraft's CompoundTag: named whole numbers only.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag extends TreeMap<String, Integer> {
    public void putInt(String key, int value) { put(key, value); }

    public int getInt(String key) { return getOrDefault(key, 0); }

    public boolean contains(String key) { return containsKey(key); }
}
