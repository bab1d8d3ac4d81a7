/*
 * Turns a villager's stored stats into combat effects for villagers with m_6162_ false. Resistance
 * scales down incoming hurt damage. Vitality becomes an ADDITION modifier on the health attribute
 * and speed a MULTIPLY_TOTAL modifier on the speed attribute. Modifiers are reapplied from the
 * living tick on four of every 32 ticks and on demand through refresh. Fixed UUIDs let each pass
 * find and replace the previous modifier instead of stacking another.
 */
package com.example.villagerreplacer.event;

import com.example.villagerreplacer.data.VillagerStatsData;
import com.example.villagerreplacer.data.VillagerTrainingData;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "villager_replacer", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class VillagerStatEvents {
    /**
     * These UUIDs must stay constant between passes, or the lookup no longer finds the earlier
     * modifier to remove.
     */
    private static final UUID VITALITY_HEALTH_UUID = UUID.fromString("8a6e5c1d-5b4b-4f9a-9f7a-2d4f9f4b1c71");
    private static final String HEALTH_APPLIED = "dmz_stat_health_applied";
    private static final UUID SPEED_UUID = UUID.fromString("3d8b0d52-2d6d-4c6e-9b5d-8e1c3b6f9a11");

    private VillagerStatEvents() {
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Villager villager) || villager.m_6162_()) return;
        VillagerStatsData.Values values = VillagerStatsData.get(villager);
        // Zero or negative resistance leaves damage untouched, even with the ki_protection skill.
        if (values.resistance() <= 0) return;
        // Diminishing damage reduction from resistance, capped at 90%
        double fromStat = values.resistance() / (values.resistance() + 25.0D);
        fromStat = Math.min(0.9D, Math.max(0.0D, fromStat));
        // The skill stacks multiplicatively: at resistance 25, damage 10 becomes 10 * 0.5 * 0.85 =
        // 4.25.
        double extra = VillagerTrainingData.hasSkill(villager, "ki_protection") ? 0.15 : 0.0;
        event.setAmount((float)(event.getAmount() * (1.0D - fromStat) * (1.0D - extra)));
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Villager villager) || villager.m_6162_()) return;
        if (villager.m_9236_().m_5776_()) return;
        // The mask 19 clears bits 0, 1 and 4, so this passes when f_19797_ mod 32 is 0, 4, 8 or
        // 12.
        if ((villager.f_19797_ & 19) != 0) return;
        applyVitalityHealth(villager);
    }

    public static void refresh(Villager villager) {
        if (villager != null && !villager.m_6162_()) applyVitalityHealth(villager);
    }

    private static void applyVitalityHealth(Villager villager) {
        VillagerStatsData.Values values = VillagerStatsData.get(villager);
        AttributeInstance health = villager.m_21051_(Attributes.f_22276_);
        AttributeInstance speed = villager.m_21051_(Attributes.f_22279_);
        if (health == null || speed == null) return;

        // Example: vitality 10 gives a +20 ADDITION modifier.
        double desired = values.vitality() * 2.0D;
        // Example: speed 2856.8 gives +10%; from 9998.8 upward the 0.35 cap holds.
        double speedBonus = Math.min(0.35D, values.speed() / 28568.0D);
        AttributeModifier existingSpeed = speed.m_22111_(SPEED_UUID);
        // Replace modifiers only when the value has actually changed
        if (existingSpeed == null || Math.abs(existingSpeed.m_22218_() - speedBonus) >= 0.001D) {
            if (existingSpeed != null) speed.m_22120_(SPEED_UUID);
            if (speedBonus > 0.0D) {
                speed.m_22125_(new AttributeModifier(SPEED_UUID, "DMZ NPC Speed", speedBonus, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        AttributeModifier existing = health.m_22111_(VITALITY_HEALTH_UUID);
        // Returning here also skips the clamp and the flag write, which happen only after a
        // change.
        if (existing != null && Math.abs(existing.m_22218_() - desired) < 0.001D) return;
        if (existing != null) health.m_22120_(VITALITY_HEALTH_UUID);

        if (desired > 0.0D) {
            health.m_22125_(new AttributeModifier(VITALITY_HEALTH_UUID, "DMZ NPC Vitality", desired, AttributeModifier.Operation.ADDITION));
        }
        // A smaller maximum can leave the current value from m_21223_ above it, so that value is
        // cut down to the new maximum.
        double max = health.m_22135_();
        if (villager.m_21223_() > max) villager.m_21153_((float)max);
        villager.getPersistentData().m_128379_(HEALTH_APPLIED, true);
    }
}
