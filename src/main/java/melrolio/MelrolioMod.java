/*
 * Builds the mod's element list when Forge constructs the mod, then answers two mod-bus events.
 * Item registration turns each queued supplier into an item, and common setup registers the player
 * variables capability and its sync message. The class also owns the network channel that
 * MelrolioModVariables sends on, and the logger the tests capture.
 */
package melrolio;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's start: builds the elements, registers their items and, at common setup, the player
 * variables.
 */
@Mod("melrolio")
public class MelrolioMod {
	public static final Logger LOGGER = LogManager.getLogger(MelrolioMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted on either side only when its protocol string equals "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("melrolio", "melrolio"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public MelrolioModElements elements;

	public MelrolioMod() {
		elements = new MelrolioModElements();
		// Registering the instance lets Forge call both @SubscribeEvent methods below on the mod
		// event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		MelrolioModVariables.init();
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Every supplier is called here, in the sortid order of the elements that added it, so
		// each Item is built only when the registry asks for it.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
