/*
 * Carries an entity id and a data tag to the client: encode writes the id then the tag, decode
 * reads them back in that order, and handle merges the tag into the client entity with that id.
 */
package com.example.villagerreplacer.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public record VillagerReplacerClientSync(int entityId, VillagerSyncPayload payload) {
    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.m_130079_(payload.data());
    }

    public static VillagerReplacerClientSync decode(FriendlyByteBuf buf) {
        return new VillagerReplacerClientSync(buf.readInt(), new VillagerSyncPayload(buf.m_130260_()));
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(entityId);
            // An id the client has no entity for is skipped.
            if (entity != null) payload.applyTo(entity);
        });
        context.get().setPacketHandled(true);
    }
}
