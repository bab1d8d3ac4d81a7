/*
 * Assigns each villager a random combat type once, stored by name, and reads it back, with an
 * empty value meaning CIVILIAN.
 */
package com.example.villagerreplacer.data;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.entity.npc.Villager;

public final class VillagerCombatData {
    private static final String TYPE = "dmz_combat_type";

    public static void initializeRandomType(Villager villager) {
        if (villager.getPersistentData().m_128441_(TYPE)) return;
        villager.getPersistentData().m_128359_(TYPE, VillagerCombatType.values()[ThreadLocalRandom.current().nextInt(3)].name());
    }

    public static VillagerCombatType getType(Villager villager) {
        String type = villager.getPersistentData().m_128461_(TYPE);
        // A stored name that matches no constant makes valueOf throw.
        return type.isEmpty() ? VillagerCombatType.CIVILIAN : VillagerCombatType.valueOf(type);
    }
}
