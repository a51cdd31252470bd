/*
 * Reports whether the entity's Injection player variable equals exactly 1.0, returning false when
 * the entity is absent or null.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;

public class OlspProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Olsp!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the answer comes from a new PlayerVariables, and the 3.0 set by
		// KryptonianinjectioninProcedure gives false.
		if ((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MelrolioModVariables.PlayerVariables())).Injection == 1.0) {
			return true;
		}
		return false;
	}
}
