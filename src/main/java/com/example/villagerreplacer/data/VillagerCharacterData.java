/*
 * Assigns a villager a random race once and reads it back from persistent data.
 */
package com.example.villagerreplacer.data;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.entity.npc.Villager;

public final class VillagerCharacterData {
    private static final String[] RACES = {"human", "alien", "android"};

    public static void initializeRandomRace(Villager villager) {
        // An empty race counts as unset; a race that is already set is never replaced.
        if (getRace(villager).isEmpty()) villager.getPersistentData().m_128359_("dmz_race", RACES[ThreadLocalRandom.current().nextInt(3)]);
    }

    public static String getRace(Villager villager) {
        return villager.getPersistentData().m_128461_("dmz_race");
    }
}
