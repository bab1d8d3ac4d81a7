// Stand-in.
package net.minecraft.world.level;
import net.minecraft.world.entity.Entity;
public record Explosion(Entity m_253049_) {
}
