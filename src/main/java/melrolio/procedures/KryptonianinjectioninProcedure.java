/*
 * When Injection is exactly 0.0, sets it to 3.0, removes one KryptonianInjectionItem from a player
 * and gives one EmptyinjectionItem. Any other Injection value, such as 1.0 or 3.0, leaves both the
 * variable and the inventory unchanged.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;
import melrolio.item.EmptyinjectionItem;
import melrolio.item.KryptonianInjectionItem;

public class KryptonianinjectioninProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Kryptonianinjectionin!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// After this branch Injection is 3.0, so a second call fails the test and no second
		// exchange happens until Injection is 0.0 again.
		if ((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MelrolioModVariables.PlayerVariables())).Injection == 0.0) {
			double _setval = 3.0;
			entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Injection = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof PlayerEntity) {
				// The number of stacks actually removed is not checked, so the EmptyinjectionItem
				// below is given either way.
				ItemStack _stktoremove = new ItemStack(KryptonianInjectionItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(EmptyinjectionItem.block);
				// The count is set to 1 explicitly before the stack is handed over, and items that
				// do not fit are dropped at the player.
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
