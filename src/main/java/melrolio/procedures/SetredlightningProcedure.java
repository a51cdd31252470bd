/*
 * Sets the entity's lightningcolor player variable to 1 and syncs it. If the entity lacks the
 * player-variables capability, ifPresent skips the write.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;

public class SetredlightningProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning, while a key mapped to null returns silently;
		// either way nothing is changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Setredlightning!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 1;
			entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lightningcolor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
