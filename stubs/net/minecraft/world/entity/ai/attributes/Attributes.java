// Stand-in.
package net.minecraft.world.entity.ai.attributes;
public interface Attributes {
    /**
     * Plain ints here, where Minecraft's are Attribute objects.
     */
    int f_22276_ = 0, f_22279_ = 1;
}
