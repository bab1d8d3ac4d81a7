// Stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.ArrayList;
public class GoalSelector extends ArrayList<Goal> {
    public void m_25352_(int priority, Goal goal) { add(goal); }
    /**
     * Starts every usable goal each call; Minecraft tracks running goals.
     */
    public void m_25373_() { for (Goal goal : this) if (goal.m_8036_()) goal.m_8056_(); }
}
