/*
 * Sets up villagers when they join a level and drives their behaviour each tick. Joining skips
 * levels where m_5776_ is true and runs the race, combat-type and stats initializers, and
 * villagers for which m_6162_ is false also get stat modifiers, a training loadout and combat AI.
 * At the END phase of each server level tick, every such villager re-runs loadout setup. It
 * periodically reconciles its forms, syncing them to tracking clients when they change, then ticks
 * its combat cooldown, civilization AI and decision AI.
 */
package com.example.villagerreplacer.event;

import com.example.villagerreplacer.ai.VillagerCivilizationAI;
import com.example.villagerreplacer.ai.VillagerCombatAI;
import com.example.villagerreplacer.ai.VillagerDecisionAI;
import com.example.villagerreplacer.data.VillagerCharacterData;
import com.example.villagerreplacer.data.VillagerCombatData;
import com.example.villagerreplacer.data.VillagerStatsData;
import com.example.villagerreplacer.data.VillagerTrainingData;
import com.example.villagerreplacer.network.NetworkHandler;
import com.example.villagerreplacer.network.VillagerReplacerClientSync;
import com.example.villagerreplacer.network.VillagerSyncPayload;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "villager_replacer", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class VillagerAIEvents {
    private VillagerAIEvents() {
    }

    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        if (event.getEntity() instanceof Villager villager) {
            VillagerCharacterData.initializeRandomRace(villager);
            VillagerCombatData.initializeRandomType(villager);
            VillagerStatsData.initializeRandom(villager);
            // Villagers with m_6162_ true get only the data initializers here, and the tick loop
            // skips them too.
            if (!villager.m_6162_()) {
                VillagerStatEvents.refresh(villager);
                VillagerTrainingData.initializeNaturalLoadout(villager);
                VillagerCombatAI.install(villager);
            }
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)) return;
        // Walks m_8583_ of the level on every tick, so the per-villager work scales with the
        // number of entities.
        for (Entity entity : level.m_8583_()) {
            if (entity instanceof Villager villager && !villager.m_6162_()) {
                VillagerTrainingData.initializeNaturalLoadout(villager);
                // Form reconciliation runs every 200 ticks, staggered per villager by entity id
                if (villager.f_19797_ % 200 == Math.floorMod(villager.m_19879_(), 200) && VillagerTrainingData.reconcileConfiguredForms(villager)) {
                    // A packet goes out only when reconcileConfiguredForms returns true, to every
                    // client tracking this villager.
                    NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> villager),
                            new VillagerReplacerClientSync(villager.m_19879_(), VillagerSyncPayload.create(villager)));
                }
                // Each villager gets these three updates once per tick, in this order: cooldown,
                // civilization, decision.
                VillagerCombatAI.tickCooldown(villager);
                VillagerCivilizationAI.tick(villager);
                VillagerDecisionAI.tick(level, villager);
            }
        }
    }
}
