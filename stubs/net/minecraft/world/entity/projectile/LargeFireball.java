// Stand-in.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
public class LargeFireball extends Entity {
    /**
     * Ignores owner, direction and power; Minecraft uses them.
     */
    public LargeFireball(Level level, Entity owner, double dx, double dy, double dz, int power) { super(level); }
}
