// Stand-in.
package net.minecraft.world.item;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
public class ItemStack extends CompoundTag {
    public ItemStack(String item) { m_128359_("id", item); }
    public ItemStack m_41714_(Component name) { m_128359_("Name", name.getString()); return this; }
    /**
     * Returns the stack itself, not a separate tag as in Minecraft.
     */
    public CompoundTag m_41784_() { return this; }
}
