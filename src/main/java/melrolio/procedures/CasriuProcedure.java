/*
 * Sets Captainamaricashield to 1.0 and removes one CaptainamaricashieldnItem from a player, the
 * state that CaptainamaricashieldprojectilehitsplayeProcedure checks before giving the item back.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;
import melrolio.item.CaptainamaricashieldnItem;

public class CasriuProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Casriu!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The value is written whatever it was before, and an entity without the capability keeps
		// nothing.
		double _setval = 1.0;
		entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Captainamaricashield = _setval;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof PlayerEntity) {
			// Only the item of this stack matters: the predicate compares func_77973_b() by
			// identity, and 1 is the count passed to func_234564_a_.
			ItemStack _stktoremove = new ItemStack(CaptainamaricashieldnItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
