/*
 * Picks each villager's target by its combat type from living entities around it: civilians pick
 * none, fighters the nearest thug, and thugs the nearest player or non-thug villager.
 */
package com.example.villagerreplacer.ai;

import com.example.villagerreplacer.data.VillagerCombatData;
import com.example.villagerreplacer.data.VillagerCombatType;

import java.util.Comparator;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public final class VillagerDecisionAI {
    public static void tick(ServerLevel level, Villager villager) {
        VillagerCombatType type = VillagerCombatData.getType(villager);
        // Overwrites the target on every call, clearing it to null when nothing qualifies.
        villager.m_6710_(level.m_45976_(LivingEntity.class, new AABB(villager.m_20183_()).m_82400_(16.0D)).stream()
                .filter(entity -> entity.m_20280_(villager) <= 256.0D && switch (type) {
                    case CIVILIAN -> false;
                    case FIGHTER -> entity instanceof Villager other && VillagerCombatData.getType(other) == VillagerCombatType.THUG;
                    case THUG -> entity instanceof Player || entity instanceof Villager other && VillagerCombatData.getType(other) != VillagerCombatType.THUG;
                }).min(Comparator.comparingDouble(entity -> entity.m_20280_(villager))).orElse(null));
    }
}
