/*
 * Applies the speedster injection only when the entity's Injection variable is 0. It sets
 * Injection to 1 and syncs it, then, for players, takes the speedster injection item and gives
 * back an empty injection. Any other value changes nothing, so a repeat use does nothing until
 * Injection returns to 0.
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
import melrolio.item.SpeedsterinjectionItem;

public class SpeedpowerinjectioninProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Speedpowerinjectionin!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MelrolioModVariables.PlayerVariables())).Injection) == 0)) {
			{
				double _setval = 1;
				entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Injection = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Non-player entities still get Injection set to 1 above but no item exchange. The
			// removal matches by item type against a new stack, with a count of 1.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(SpeedsterinjectionItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(EmptyinjectionItem.block);
				// giveItemToPlayer adds the stack to the inventory or drops it in the world if
				// there is no room.
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
