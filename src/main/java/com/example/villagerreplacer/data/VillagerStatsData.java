/*
 * Rolls vitality, resistance and speed into a villager's persistent data once and returns them
 * together as a Values record.
 */
package com.example.villagerreplacer.data;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.npc.Villager;

public final class VillagerStatsData {
    public record Values(int vitality, int resistance, int speed) {
    }

    public static void initializeRandom(Villager villager) {
        CompoundTag data = villager.getPersistentData();
        // Only dmz_vitality marks the roll as done, so stats that are preset are kept.
        if (data.m_128441_("dmz_vitality")) return;
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // Upper bounds are exclusive: vitality 1 to 10, resistance 0 to 25, speed 0 to 2857.
        data.m_128405_("dmz_vitality", random.nextInt(1, 11));
        data.m_128405_("dmz_resistance", random.nextInt(26));
        data.m_128405_("dmz_speed", random.nextInt(2858));
    }

    public static Values get(Villager villager) {
        CompoundTag data = villager.getPersistentData();
        return new Values(data.m_128451_("dmz_vitality"), data.m_128451_("dmz_resistance"), data.m_128451_("dmz_speed"));
    }
}
