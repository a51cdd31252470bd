/*
 * Raises the entity's speed player variable by one and syncs it, but only while speed is below 14.
 * Repeated calls from 12 give 13, 14, and after that nothing changes.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;

public class SpeedforceupoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Speedforceupo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The bound is checked before adding, so a fractional value such as 13.5 passes and
		// becomes 14.5. Without the capability, the compared value comes from a fresh
		// PlayerVariables and ifPresent writes nothing.
		if ((((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MelrolioModVariables.PlayerVariables())).speed) < 14)) {
			{
				double _setval = (((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MelrolioModVariables.PlayerVariables())).speed) + 1);
				entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.speed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
