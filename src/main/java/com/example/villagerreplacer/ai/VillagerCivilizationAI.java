/*
 * Gives a homeless villager the home of a nearby villager that has one, or else founds a home at
 * its own block and flags it as leader.
 */
package com.example.villagerreplacer.ai;

import com.example.villagerreplacer.data.VillagerCivilizationData;

import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.phys.AABB;

public final class VillagerCivilizationAI {
    public static void tick(Villager villager) {
        if (VillagerCivilizationData.hasHome(villager)) return;
        // Takes the first match in the returned order, not the nearest.
        for (Villager other : villager.m_9236_().m_45976_(Villager.class, new AABB(villager.m_20183_()).m_82400_(64.0D))) {
            if (VillagerCivilizationData.hasHome(other)) {
                VillagerCivilizationData.setHome(villager, VillagerCivilizationData.getHome(other));
                return;
            }
        }
        VillagerCivilizationData.setHome(villager, villager.m_20183_());
        villager.getPersistentData().m_128379_("dmz_village_leader", true);
    }
}
