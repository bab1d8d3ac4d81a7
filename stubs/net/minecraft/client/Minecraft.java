// Stand-in.
package net.minecraft.client;
import net.minecraft.world.level.Level;
public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public Level f_91073_;
    public static Minecraft m_91087_() { return INSTANCE; }
}
