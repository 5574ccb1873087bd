// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    public void putString(String key, String value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public void putLong(String key, long value) { put(key, value); }
    public void putFloat(String key, float value) { put(key, value); }
    public String getString(String key) { return (String) getOrDefault(key, ""); }
    /**
     * A value of another type throws a cast error here, while Minecraft converts numbers or
     * returns the default.
     */
    public int getInt(String key) { return (int) getOrDefault(key, 0); }
    public long getLong(String key) { return (long) getOrDefault(key, 0L); }
    public float getFloat(String key) { return (float) getOrDefault(key, 0F); }
    public CompoundTag getCompound(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
}
