// Stand-in.
package net.minecraftforge.network;
import java.util.function.Supplier;
import net.minecraft.world.entity.Entity;
public enum PacketDistributor {
    TRACKING_ENTITY_AND_SELF;
    /**
     * Returns the supplier, where Forge returns a PacketTarget.
     */
    public Supplier<Entity> with(Supplier<Entity> target) { return target; }
}
