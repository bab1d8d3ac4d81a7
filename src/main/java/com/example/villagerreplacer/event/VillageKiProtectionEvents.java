/*
 * Keeps villagers' ki attacks from hurting their own village. markIfVillageProtected tags a
 * projectile when the firing villager stands inside its home area, and it must run before the
 * projectile hits, because the handlers here only read that tag. Attacks and explosion entity
 * lists from tagged sources are limited to players and THUG villagers. Every explosion, tagged or
 * not, also spares blocks lying in the horizontal square around any nearby villager's home.
 */
package com.example.villagerreplacer.event;

import com.example.villagerreplacer.data.NpcGameplayConfig;
import com.example.villagerreplacer.data.VillagerCivilizationData;
import com.example.villagerreplacer.data.VillagerCombatData;
import com.example.villagerreplacer.data.VillagerCombatType;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "villager_replacer", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class VillageKiProtectionEvents {
    public static final String SAFE_VILLAGE_KI = "dmz_safe_village_ki";
    /**
     * A point counts as inside when both |dx| and |dz| are at most 64, so a village square spans
     * 129 blocks per side.
     */
    private static final int VILLAGE_HALF_SIZE = 64;
    /**
     * Vertical tolerance used only by isInsideHomeVillage; the block check for explosions ignores
     * Y entirely.
     */
    private static final int VILLAGE_HEIGHT = 24;

    private VillageKiProtectionEvents() {
    }

    public static boolean isInsideHomeVillage(Villager villager) {
        if (villager == null || !VillagerCivilizationData.hasHome(villager)) return false;
        BlockPos home = VillagerCivilizationData.getHome(villager);
        BlockPos pos = villager.m_20183_();
        // X and Z differences are taken as long so extreme coordinates cannot overflow. Example:
        // home (0,64,0) and villager at (64,88,-64) is inside; (65,64,0) or (0,89,0) is not.
        long dx = Math.abs((long)pos.m_123341_() - home.m_123341_());
        long dz = Math.abs((long)pos.m_123343_() - home.m_123343_());
        return Math.abs(pos.m_123342_() - home.m_123342_()) <= VILLAGE_HEIGHT && dx <= VILLAGE_HALF_SIZE && dz <= VILLAGE_HALF_SIZE;
    }

    public static boolean isAllowedVillageKiTarget(Entity entity) {
        // Anything else, including ordinary villagers, other mobs and animals, is shielded from
        // tagged ki.
        return entity instanceof Player || entity instanceof Villager villager && VillagerCombatData.getType(villager) == VillagerCombatType.THUG;
    }

    private static boolean isInsideAnyVillageProtection(Level level, BlockPos pos) {
        if (level == null || pos == null) return false;
        // The search box grows 96 blocks (64 + 32) around the position, and each homed villager
        // found is judged by its home square, not by where it stands.
        for (Villager villager : level.m_45976_(Villager.class, new AABB(pos).m_82400_(VILLAGE_HALF_SIZE + 32.0D))) {
            if (!VillagerCivilizationData.hasHome(villager)) continue;
            BlockPos home = VillagerCivilizationData.getHome(villager);
            if (Math.abs((long)pos.m_123341_() - home.m_123341_()) <= VILLAGE_HALF_SIZE && Math.abs((long)pos.m_123343_() - home.m_123343_()) <= VILLAGE_HALF_SIZE) {
                return true;
            }
        }
        return false;
    }

    public static void markIfVillageProtected(Villager villager, Entity projectile) {
        if (projectile != null && isInsideHomeVillage(villager)) {
            projectile.getPersistentData().m_128379_(SAFE_VILLAGE_KI, true);
        }
    }

    /**
     * Protection is read from the entity returned by m_7640_; when that is null the source is
     * never protected.
     */
    private static boolean isProtectedKiSource(DamageSource source) {
        Entity attacker = source.m_7640_();
        return attacker != null && attacker.getPersistentData().m_128471_(SAFE_VILLAGE_KI);
    }

    @SubscribeEvent
    public static void preventFriendlyKiDamage(LivingAttackEvent event) {
        // Cancelling the attack event stops the hit entirely, so non-allowed targets take no
        // damage from tagged sources.
        if (isProtectedKiSource(event.getSource()) && !isAllowedVillageKiTarget(event.getEntity())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void protectVillageFromKiExplosion(ExplosionEvent.Detonate event) {
        // This runs for every explosion and scans nearby villagers once per affected block, so the
        // cost grows with blast size.
        event.getAffectedBlocks().removeIf(pos -> isInsideAnyVillageProtection(event.getLevel(), pos));
        Entity source = event.getExplosion().m_253049_();
        if (source != null && source.getPersistentData().m_128471_(SAFE_VILLAGE_KI)) {
            // With griefing disabled, a tagged blast breaks no blocks at all, even outside any
            // village.
            if (!NpcGameplayConfig.get().allowNpcGriefing) {
                event.getAffectedBlocks().clear();
            }
            // Entities are filtered by the same rule as direct attacks.
            event.getAffectedEntities().removeIf(target -> !isAllowedVillageKiTarget(target));
        }
    }
}
