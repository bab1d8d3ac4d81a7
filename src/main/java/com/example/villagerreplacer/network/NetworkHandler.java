/*
 * Creates the mod's one network channel, accepting only protocol version "1" on both sides, and
 * registers the client sync message under id 0.
 */
package com.example.villagerreplacer.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkHandler {
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("villager_replacer", "main"), () -> "1", "1"::equals, "1"::equals);

    public static void register() {
        CHANNEL.registerMessage(0, VillagerReplacerClientSync.class, VillagerReplacerClientSync::encode, VillagerReplacerClientSync::decode, VillagerReplacerClientSync::handle);
    }
}
