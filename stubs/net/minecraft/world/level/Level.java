// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
public class Level extends ArrayList<Entity> {
    public final boolean f_46443_;
    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    public boolean m_7967_(Entity entity) { return add(entity); }
    public Entity m_6815_(int id) { return stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null); }
    public List<Entity> m_8583_() { return List.copyOf(this); }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        // Tests positions; Minecraft tests entity bounding boxes.
        return stream().filter(e -> type.isInstance(e) && box.m_82393_(e.m_20185_(), e.m_20186_(), e.m_20189_())).map(type::cast).toList();
    }
}
