/*
 * Gives each player entity a PlayerVariables object through a Forge capability and copies it to
 * that player's client on request. init must run before any player appears, so that the capability
 * is injected and message 0 is registered. After that, onAttachCapabilities gives every new
 * PlayerEntity its own provider and instance. Code changes fields on the server copy and then
 * calls syncPlayerVariables, which sends all five doubles. The client handler writes them into the
 * client player's copy.
 */
package melrolio;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The variables every player carries, as the PLAYER_VARIABLES_CAPABILITY capability, and their
 * sync to the player's client.
 */
@Mod.EventBusSubscriber
public class MelrolioModVariables {
	/**
	 * Forge fills this field once the register call in init has run; until then it is null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	/** Registers the capability and its sync message; runs at common setup. */
	public static void init() {
		// The variables last as long as the player entity: nothing is written to saved data.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new Capability.IStorage<PlayerVariables>() {
			@Override
			public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
				return null;
			}

			@Override
			public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT nbt) {
			}
		}, PlayerVariables::new);
		// Message id 0 uses the PacketBuffer constructor as decoder and buffer as encoder, so both
		// must handle the same five doubles in the same order.
		MelrolioMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Any other entity gets no provider, so asking it for this capability gives an empty
		// LazyOptional.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("melrolio", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The method reference reads PLAYER_VARIABLES_CAPABILITY when each provider is built, so
		 * the capability must already be injected when the first player is created. The
		 * PlayerVariables instance itself is made on first use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result, so this provider answers only for the
			// player variables.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double Injection = 0;
		public double abilityx = 0;
		public double abilityn = 0;
		public double speed = 0;
		public double lightningcolor = 0;

		/** Sends these values to the client of the player on the server; does nothing elsewhere. */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				MelrolioMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public final PlayerVariables data;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Fields are read in the order buffer writes them: Injection, abilityx, abilityn,
			// speed, lightningcolor, five doubles or 40 bytes.
			data = new PlayerVariables();
			data.Injection = buffer.readDouble();
			data.abilityx = buffer.readDouble();
			data.abilityn = buffer.readDouble();
			data.speed = buffer.readDouble();
			data.lightningcolor = buffer.readDouble();
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeDouble(message.data.Injection);
			buffer.writeDouble(message.data.abilityx);
			buffer.writeDouble(message.data.abilityn);
			buffer.writeDouble(message.data.speed);
			buffer.writeDouble(message.data.lightningcolor);
		}

		/** On the client, copies the values into the client's own player. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the copy onto the client's main thread. If the client player has
			// no such capability, ifPresent skips it and the values are dropped.
			context.enqueueWork(() -> Minecraft.getInstance().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.Injection = message.data.Injection;
				variables.abilityx = message.data.abilityx;
				variables.abilityn = message.data.abilityn;
				variables.speed = message.data.speed;
				variables.lightningcolor = message.data.lightningcolor;
			}));
			// Marks the packet as handled so Forge does not report it as unhandled.
			context.setPacketHandled(true);
		}
	}
}
