// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public class AttributeInstance extends HashMap<UUID, AttributeModifier> {
    double base;
    public AttributeInstance(double base) { this.base = base; }
    public AttributeModifier m_22111_(UUID id) { return get(id); }
    public void m_22120_(UUID id) { remove(id); }
    public void m_22125_(AttributeModifier modifier) { put(modifier.id(), modifier); }
    /**
     * Never clamps; Minecraft limits the result to the attribute's range.
     */
    public double m_22135_() {
        double add = base, times = 1;
        for (AttributeModifier m : values()) if (m.operation() == AttributeModifier.Operation.ADDITION) add += m.m_22218_(); else times *= 1 + m.m_22218_();
        return add * times;
    }
}
