/*
 * Drops a renamed crown item when a villager whose persistent data carries the dmz_village_leader
 * flag dies. The item stores the leader's UUID and a "<name>'s Crown" string in its tag. A
 * persistent flag set on the villager before the drop blocks a second crown if the death event
 * fires again for it.
 */
package com.example.villagerreplacer.event;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "villager_replacer", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class VillageCrownEvents {
    /**
     * Persistent-data key written before the crown is spawned and checked on entry, so each leader
     * yields at most one crown however many death events arrive.
     */
    private static final String DROPPED = "dmz_village_crown_dropped";

    private VillageCrownEvents() {
    }

    @SubscribeEvent
    public static void dropLeaderCrown(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Villager leader) || leader.m_9236_().f_46443_) {
            return;
        }
        // Only village leaders drop a crown, and only once
        if (!leader.getPersistentData().m_128471_("dmz_village_leader") || leader.getPersistentData().m_128471_(DROPPED)) {
            return;
        }
        leader.getPersistentData().m_128379_(DROPPED, true);
        ItemStack crown = new ItemStack(Items.f_42476_);
        crown.m_41714_(Component.m_237113_("Village Crown"));
        crown.m_41784_().m_128362_("VillageLeader", leader.m_20148_());
        crown.m_41784_().m_128359_("display_name", leader.m_7755_().getString() + "'s Crown");
        // The drop appears 0.45 blocks above the villager's base Y at its X and Z, and m_32060_ is
        // called on it before it is added to the same level.
        ItemEntity drop = new ItemEntity(leader.m_9236_(), leader.m_20185_(), leader.m_20186_() + 0.45D, leader.m_20189_(), crown);
        drop.m_32060_();
        leader.m_9236_().m_7967_(drop);
    }
}
