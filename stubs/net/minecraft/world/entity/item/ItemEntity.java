// Stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class ItemEntity extends Entity {
    ItemStack stack;
    /**
     * Sets no random initial motion, unlike Minecraft's constructor.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { super(level); m_6034_(x, y, z); this.stack = stack; }
    public void m_32060_() {}
    public String toString() { return super.toString() + " " + stack; }
}
