// Stand-in: the game's CompoundTag, holding the values that stubs/ puts in it.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void putLong(String key, long value) { tags.put(key, value); }

    public long getLong(String key) { return tags.get(key) instanceof Long value ? value : 0L; }

    public void putIntArray(String key, int[] value) { tags.put(key, value.clone()); }

    public int[] getIntArray(String key) { return tags.get(key) instanceof int[] value ? value.clone() : new int[0]; }
}
