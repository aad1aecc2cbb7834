/*
 * Carries a player's disease capability as one NBT compound from the server to the client and
 * loads it there. encode and decode only write and read that compound. The handler queues the load
 * onto the client's main thread and marks the packet handled at once, before the queued work runs.
 */
package com.selvirel.epidemics.networking;

import com.selvirel.epidemics.capabilities.GetDiseases;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class DiseasesPacket {

    // Store the NBT compound we care about
    private final CompoundTag nbt;

    public DiseasesPacket(CompoundTag nbt) {
        this.nbt = nbt;
    }

    public static void encode(DiseasesPacket msg, FriendlyByteBuf buf) {
        buf.m_130079_(msg.nbt);
    }

    public static DiseasesPacket decode(FriendlyByteBuf buf) {
        return new DiseasesPacket(buf.m_130260_());
    }

    public static class Handler {
        public static void handle(DiseasesPacket msg, Supplier<NetworkEvent.Context> ctx) {
            Minecraft mc = Minecraft.m_91087_();
            // The load happens only if the object in mc.f_91074_ exposes the capability; otherwise
            // the data is dropped without error.
            ctx.get().enqueueWork(() -> mc.f_91074_.getCapability(GetDiseases.getCap()).ifPresent(cap -> {
                cap.deserializeNBT(msg.nbt);
            }));
            ctx.get().setPacketHandled(true);
        }
    }

}
