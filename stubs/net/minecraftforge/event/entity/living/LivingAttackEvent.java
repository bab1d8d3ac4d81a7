// Stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
public class LivingAttackEvent {
    Entity entity;
    DamageSource source;
    boolean canceled;
    public LivingAttackEvent(Entity entity, DamageSource source) { this.entity = entity; this.source = source; }
    public Entity getEntity() { return entity; }
    public DamageSource getSource() { return source; }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
