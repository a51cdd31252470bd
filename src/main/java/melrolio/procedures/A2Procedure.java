/*
 * Spawns an arrow from a living entity whose Injection player variable is exactly 1.0. Any other
 * value, or an entity that is not a LivingEntity, leaves the world unchanged.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ArrowEntity;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;

public class A2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure A2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MelrolioModVariables.PlayerVariables())).Injection == 1.0
				&& entity instanceof LivingEntity) {
			// The arrow is created and added only when field_70170_p.func_201670_d() is false.
			if (!entity.field_70170_p.func_201670_d()) {
				ArrowEntity entityToSpawn = new ArrowEntity(entity.field_70170_p, (LivingEntity) entity);
				// The aim takes the three components of func_70040_Z(), passed with 2 and 0. The
				// arrow then gets 2.0 and 5 before it is added to the shooter's own world.
				entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, 2, 0);
				entityToSpawn.func_70239_b(2.0);
				entityToSpawn.func_70240_a(5);
				entity.field_70170_p.func_217376_c(entityToSpawn);
			}
		}
	}
}
