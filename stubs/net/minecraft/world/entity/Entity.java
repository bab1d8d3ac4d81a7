// Stand-in.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
public class Entity {
    public int f_19797_;
    Level level;
    CompoundTag data = new CompoundTag();
    int id;
    double x, y, z;
    /**
     * Id is level size plus one; Minecraft uses a global counter.
     */
    public Entity(Level level) { this.level = level; id = level.size() + 1; }
    public Level m_9236_() { return level; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return new UUID(0, id); }
    public Component m_7755_() { return Component.m_237113_(getClass().getSimpleName()); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos m_20183_() { return new BlockPos((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z)); }
    public double m_20280_(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    /**
     * Always true; Minecraft gives false once removed or dead.
     */
    public boolean m_6084_() { return true; }
    public CompoundTag getPersistentData() { return data; }
    public String toString() { return getClass().getSimpleName() + " " + id + " " + data; }
}
