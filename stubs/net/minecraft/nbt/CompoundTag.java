// Stand-in for Minecraft.
package net.minecraft.nbt;

/**
 * Holds only string values, unlike Minecraft's CompoundTag, which stores typed tags.
 */
public class CompoundTag extends java.util.HashMap<String, String> {
    public boolean contains(String key) { return containsKey(key); }
    public String getString(String key) { return getOrDefault(key, ""); }
    public void putString(String key, String value) { put(key, value); }
}
