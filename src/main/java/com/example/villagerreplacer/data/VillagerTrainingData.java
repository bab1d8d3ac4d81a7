/*
 * Keeps skill flags, a one-time loadout and a comma-joined forms list in a villager's persistent
 * data.
 */
package com.example.villagerreplacer.data;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.npc.Villager;

public final class VillagerTrainingData {
    public static boolean hasSkill(Villager villager, String skill) {
        return villager.getPersistentData().m_128471_("dmz_skill_" + skill);
    }

    public static void initializeNaturalLoadout(Villager villager) {
        CompoundTag data = villager.getPersistentData();
        if (data.m_128471_("dmz_natural_loadout")) return;
        data.m_128379_("dmz_natural_loadout", true);
        // Relies on the combat type being set first; an unset type reads as CIVILIAN and gets no
        // skill.
        if (VillagerCombatData.getType(villager) != VillagerCombatType.CIVILIAN) data.m_128379_("dmz_skill_ki_protection", true);
    }

    public static boolean reconcileConfiguredForms(Villager villager) {
        String forms = String.join(",", NpcGameplayConfig.get().raceForms.getOrDefault(VillagerCharacterData.getRace(villager), List.of()));
        // Returns true only when the stored list changed; an alien under the default config stores
        // "awakened", and an unlisted race stores "".
        if (forms.equals(villager.getPersistentData().m_128461_("dmz_forms"))) return false;
        villager.getPersistentData().m_128359_("dmz_forms", forms);
        return true;
    }
}
