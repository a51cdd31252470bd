// Stand-in for Forge's packet targets; PLAYER sends to one player's client.
package net.minecraftforge.fml.network;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(((ServerPlayerEntity) target.get()).client);
	}

	public static class PacketTarget {
		/** The side that receives and handles the packet. */
		public final Executor receiver;

		PacketTarget(Executor receiver) {
			this.receiver = receiver;
		}
	}
}
