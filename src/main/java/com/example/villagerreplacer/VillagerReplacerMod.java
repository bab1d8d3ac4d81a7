/*
 * Registers the client sync message on the network channel when the mod is constructed.
 */
package com.example.villagerreplacer;

import com.example.villagerreplacer.network.NetworkHandler;

import net.minecraftforge.fml.common.Mod;

@Mod("villager_replacer")
public final class VillagerReplacerMod {
    public VillagerReplacerMod() {
        NetworkHandler.register();
    }
}
