/*
 * Stores and reads a villager's home as an x, y, z int array under dmz_home in persistent data.
 */
package com.example.villagerreplacer.data;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.npc.Villager;

public final class VillagerCivilizationData {
    public static boolean hasHome(Villager villager) {
        return villager.getPersistentData().m_128441_("dmz_home");
    }

    /**
     * Call only after hasHome returns true; the indexes follow setHome's x, y, z order.
     */
    public static BlockPos getHome(Villager villager) {
        int[] home = villager.getPersistentData().m_128465_("dmz_home");
        return new BlockPos(home[0], home[1], home[2]);
    }

    public static void setHome(Villager villager, BlockPos home) {
        villager.getPersistentData().m_128385_("dmz_home", new int[] {home.m_123341_(), home.m_123342_(), home.m_123343_()});
    }
}
