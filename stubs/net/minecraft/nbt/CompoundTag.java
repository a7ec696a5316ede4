// Minecraft stand-in.
package net.minecraft.nbt;

public class CompoundTag {
    private final java.util.TreeMap<String, Object> tags = new java.util.TreeMap<>();
    public void putInt(String key, int value) { tags.put(key, value); }
    public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public void putString(String key, String value) { tags.put(key, value); }
    public String getString(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public boolean contains(String key) { return tags.containsKey(key); }
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(tags);
        return copy;
    }
    /**
     * Prints key=value pairs in key order, unlike Minecraft's key:value text.
     */
    public String toString() { return tags.toString(); }
}
