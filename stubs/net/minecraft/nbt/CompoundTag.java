// Stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag extends TreeMap<String, Object> {
    public boolean m_128441_(String key) { return containsKey(key); }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public boolean m_128471_(String key) { return (boolean)getOrDefault(key, false); }
    public void m_128405_(String key, int value) { put(key, value); }
    public int m_128451_(String key) { return (int)getOrDefault(key, 0); }
    public void m_128359_(String key, String value) { put(key, value); }
    public String m_128461_(String key) { return (String)getOrDefault(key, ""); }
    public void m_128362_(String key, UUID value) { put(key, value); }
    public void m_128385_(String key, int[] value) { put(key, Arrays.stream(value).boxed().toList()); }
    /**
     * A missing key throws here; Minecraft returns an empty array.
     */
    public int[] m_128465_(String key) { return ((List<?>)get(key)).stream().mapToInt(i -> (int)i).toArray(); }
    /**
     * Shallow copy; Minecraft deep-copies nested tags.
     */
    public CompoundTag m_6426_() { return new CompoundTag().m_128391_(this); }
    public CompoundTag m_128391_(CompoundTag other) { putAll(other); return this; }
}
