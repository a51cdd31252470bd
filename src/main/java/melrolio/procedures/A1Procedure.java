/*
 * Toggles the entity's abilityx player variable between 1.0 and 0.0 and syncs each change through
 * the player-variables capability.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;

public class A1Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key that is present but mapped to null
		// returns with no warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure A1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, this test reads a fresh PlayerVariables and the ifPresent writes
		// below do nothing.
		if ((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MelrolioModVariables.PlayerVariables())).abilityx == 1.0) {
			double _setval = 0.0;
			entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.abilityx = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			double _setval = 1.0;
			entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.abilityx = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
