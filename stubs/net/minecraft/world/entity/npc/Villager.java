// Stand-in.
package net.minecraft.world.entity.npc;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
public class Villager extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    AttributeInstance[] attributes = {new AttributeInstance(20), new AttributeInstance(0.5)};
    float health = 20;
    boolean baby;
    LivingEntity target;
    public Villager(Level level) { super(level); }
    public boolean m_6162_() { return baby; }
    public void m_6863_(boolean baby) { this.baby = baby; }
    public AttributeInstance m_21051_(int attribute) { return attributes[attribute]; }
    public float m_21223_() { return health; }
    /**
     * Stores any value; Minecraft clamps it between 0 and the maximum.
     */
    public void m_21153_(float health) { this.health = health; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public String toString() { return super.toString() + " max health " + attributes[0].m_22135_() + " speed " + attributes[1].m_22135_(); }
}
