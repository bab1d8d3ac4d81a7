/*
 * Wraps a villager's persistent-data tag for the sync message and applies it to another entity's
 * persistent data on the client.
 */
package com.example.villagerreplacer.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;

public record VillagerSyncPayload(CompoundTag data) {
    public static VillagerSyncPayload create(Villager villager) {
        return new VillagerSyncPayload(villager.getPersistentData().m_6426_());
    }

    public void applyTo(Entity entity) {
        entity.getPersistentData().m_128391_(data);
    }
}
