/*
 * Sets the entity's lightningcolor player variable to 0.0 and syncs it; an entity without the
 * capability is left unchanged.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;

public class SetorangelightningProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Setorangelightning!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The value is written regardless of the current one, so calling again has no further
		// effect.
		double _setval = 0.0;
		entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.lightningcolor = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
