// Stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.BlockPos;
public record AABB(double x, double y, double z, double radius) {
    public AABB(BlockPos pos) { this(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 0.5); }
    public AABB m_82400_(double by) { return new AABB(x, y, z, radius + by); }
    /**
     * Includes both ends; Minecraft excludes the maximum.
     */
    public boolean m_82393_(double x, double y, double z) { return Math.max(Math.abs(x - this.x), Math.max(Math.abs(y - this.y), Math.abs(z - this.z))) <= radius; }
}
