// Stand-in.
package net.minecraftforge.event.level;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
public class ExplosionEvent {
    public record Detonate(Level getLevel, Explosion getExplosion, List<BlockPos> getAffectedBlocks, List<Entity> getAffectedEntities) {}
}
