/*
 * On every entity joining a world, the server runs six scoreboard commands through the entity.
 * They create the objectives injection, abilityx, speed and lightningcolor, and give every player
 * an entry in each. GlobalTrigger packs the event data into a map and hands it to
 * executeProcedure, which reads only the entity entry from it.
 */
package melrolio.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import melrolio.MelrolioMod;

public class CommandProcedure {
	/**
	 * Forge registers this nested class on its event bus, so onEntityJoin runs for any entity that
	 * joins a world, not only for players.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityJoin(EntityJoinWorldEvent event) {
			World world = event.getWorld();
			double x = event.getEntity().func_226277_ct_();
			double y = event.getEntity().func_226278_cu_();
			double z = event.getEntity().func_226281_cx_();
			Entity entity = event.getEntity();
			// executeProcedure finds values by these string keys, so a key renamed here must also
			// be renamed where it is read.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			CommandProcedure.executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key present with a null value returns
		// without logging. Both stop before any command runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Command!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This two-part guard on field_72995_K and func_73046_m() is checked again before each
		// command. When it fails, that command is skipped and nothing else happens.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"scoreboard objectives add injection dummy \"injection\"");
		// Adding 0 leaves an existing score unchanged and gives a player with no score an entry of
		// 0, so repeated joins never reset anyone's values.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"scoreboard players add @a injection 0");
		// Each objective is created before its players-add command, because adding to a missing
		// objective fails. Swapping the order of a pair would leave players without entries in a
		// fresh world.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"scoreboard objectives add abilityx dummy \"abilityx\"");
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"scoreboard players add @a abilityx 0");
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"scoreboard objectives add speed dummy \"speed\"");
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"scoreboard players add @a speed 0");
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"scoreboard objectives add lightningcolor dummy \"lightningcolor\"");
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"scoreboard players add @a lightningcolor 0");
	}
}
