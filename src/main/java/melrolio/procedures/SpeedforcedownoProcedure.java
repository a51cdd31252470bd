/*
 * Lowers the entity's speed player variable by one and syncs it, but only while speed is above 0.
 * Repeated calls from 3 give 2, 1, 0, and after that nothing changes.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;

public class SpeedforcedownoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Speedforcedowno!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Reading through orElse compares an entity without the capability against a fresh
		// PlayerVariables, and ifPresent then writes nothing. Because speed is a double, a value
		// such as 0.5 passes the check and becomes -0.5.
		if ((((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MelrolioModVariables.PlayerVariables())).speed) > 0)) {
			{
				double _setval = (((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MelrolioModVariables.PlayerVariables())).speed) - 1);
				entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.speed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
