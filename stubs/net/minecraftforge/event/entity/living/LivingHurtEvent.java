// Stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.Entity;
public class LivingHurtEvent {
    Entity entity;
    float amount;
    public LivingHurtEvent(Entity entity, float amount) { this.entity = entity; this.amount = amount; }
    public Entity getEntity() { return entity; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}
