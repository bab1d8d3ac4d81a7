/*
 * Runs the mod against a small server level and client level. It spawns four villagers with preset
 * tags and drives 300 ticks of living ticks, goals and level ticks. It then fires hurt, attack,
 * explosion and death events and records both levels and the event results as one string.
 */
package com.example.villagerreplacer;

import static org.junit.jupiter.api.Assertions.*;

import com.example.villagerreplacer.event.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.level.ExplosionEvent;
import org.junit.jupiter.api.Test;

// The example plays the host; the test checks it.
public class VillagerReplacerExampleTest {
    /**
     * The same level object is stored where the sync handler looks up client entities by id.
     */
    static Level client = Minecraft.m_91087_().f_91073_ = new Level(true);
    static ServerLevel level = new ServerLevel();
    static String outcome;

    static {
        new VillagerReplacerMod();
        spawn(0, "dmz_race", "alien", "dmz_combat_type", "CIVILIAN");
        spawn(4, "dmz_race", "human", "dmz_combat_type", "FIGHTER", "dmz_vitality", 5, "dmz_resistance", 25, "dmz_speed", 2857);
        spawn(8, "dmz_combat_type", "THUG");
        spawn(12);
        for (int tick = 0; tick < 300; tick++) {
            for (int i = 0; i < 4; i++) {
                // Only indexes 0 to 3 are villagers; entities added during ticks follow them.
                Villager villager = (Villager)level.get(i);
                villager.f_19797_++;
                VillagerStatEvents.onLivingTick(new LivingEvent.LivingTickEvent(villager));
                villager.f_21345_.m_25373_();
            }
            VillagerAIEvents.onLevelTick(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        }
        var hurt = new LivingHurtEvent(level.get(1), 10);
        // level.get(4) is the first entity added after the four villagers.
        var attack = new LivingAttackEvent(level.get(1), new DamageSource(level.get(4)));
        var explosion = new ExplosionEvent.Detonate(level, new Explosion(level.get(4)), new ArrayList<>(List.of(new BlockPos(99, 64, 0))), new ArrayList<>(level.subList(0, 4)));
        VillagerStatEvents.onLivingHurt(hurt);
        VillageKiProtectionEvents.preventFriendlyKiDamage(attack);
        VillageKiProtectionEvents.protectVillageFromKiExplosion(explosion);
        VillageCrownEvents.dropLeaderCrown(new LivingDeathEvent(level.get(0)));
        outcome = level + "\n" + client + "\nhurt: " + hurt.getAmount() + ", cancelled: " + attack.isCanceled() + ", kept: "
                + explosion.getAffectedBlocks() + explosion.getAffectedEntities();
    }

    static void spawn(int x, Object... tag) {
        Villager villager = new Villager(level);
        villager.m_6034_(x, 64, 0);
        // Only the villager at x 12 is a baby.
        villager.m_6863_(x > 8);
        for (int i = 0; i < tag.length; i += 2) villager.getPersistentData().put((String)tag[i], tag[i + 1]);
        // Each spawn also adds a client villager, so client ids 1 to 4 match the server ones.
        client.m_7967_(new Villager(client));
        level.m_7967_(villager);
        VillagerAIEvents.onJoin(new EntityJoinLevelEvent(villager, level));
    }

    public static void main(String[] args) {
        System.out.println(outcome);
    }

    @Test
    void everyJobLeavesItsMark() {
        assertTrue(outcome.matches(".Villager 1 .[^}]*dmz_home=.0, 64, 0.[^}]*leader=true.*dmz_vitality=5} max health 30.0 speed 0.55\\d*, V[^}]*dmz_race[^}]*}[^{]*.[^}n]*dmz_race[^}]*} max health 20.0 speed 0.5(, L[^,]*ki=true}){16}, I.*Name=Village Crown, VillageLeader=0.*1, display_name=Villager's Crown, id=golden_helmet}]\n"
                + ".Villager 1 .[^}]*dmz_forms=awakened[^}]*} [^}]*Villager 2 .} .*\nhurt: 4.25, cancelled: true, kept: ...Villager 3 [^\\]]*THUG.*"));
    }
}
