/*
 * Lets a villager shoot a LargeFireball at its target through an AI goal, paced by a countdown
 * kept in persistent data. Each shot resets the countdown to 40, and the goal stays idle until
 * tickCooldown has brought it back to 0.
 */
package com.example.villagerreplacer.ai;

import com.example.villagerreplacer.event.VillageKiProtectionEvents;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.LargeFireball;

public final class VillagerCombatAI {
    private static final String COOLDOWN = "dmz_ki_cooldown";

    /**
     * Each call adds another goal, so install once per villager.
     */
    public static void install(Villager villager) {
        villager.f_21345_.m_25352_(2, new Goal() {
            public boolean m_8036_() {
                Entity target = villager.m_5448_();
                return target != null && target.m_6084_() && villager.m_20280_(target) <= 256.0D && villager.getPersistentData().m_128451_(COOLDOWN) == 0;
            }

            public void m_8056_() {
                Entity target = villager.m_5448_();
                // Direction is the raw offset to the target: from x 4 to x 8 gives (4, 0, 0).
                LargeFireball blast = new LargeFireball(villager.m_9236_(), villager, target.m_20185_() - villager.m_20185_(),
                        target.m_20186_() - villager.m_20186_(), target.m_20189_() - villager.m_20189_(), 1);
                // Marked before spawning, so the blast is already tagged when it enters the level.
                VillageKiProtectionEvents.markIfVillageProtected(villager, blast);
                villager.m_9236_().m_7967_(blast);
                villager.getPersistentData().m_128405_(COOLDOWN, 40);
            }
        });
    }

    public static void tickCooldown(Villager villager) {
        int cooldown = villager.getPersistentData().m_128451_(COOLDOWN);
        if (cooldown > 0) villager.getPersistentData().m_128405_(COOLDOWN, cooldown - 1);
    }
}
