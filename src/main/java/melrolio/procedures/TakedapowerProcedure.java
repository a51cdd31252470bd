/*
 * Reverses an injection. For Injection values 1, 2 or 3 it resets Injection and abilityx to 0,
 * syncing after each write. For players it also takes one empty injection item and hands back the
 * matching filled one: speedster, supersoldier or Kryptonian. The three checks run in sequence and
 * each re-reads the capability, but the first matching branch sets Injection to 0, so at most one
 * branch fires per call. Any other value, including 0, changes nothing.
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
import melrolio.item.SpeedsterinjectionItem;
import melrolio.item.SupersoldierinjectionItem;

public class TakedapowerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning, while a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Takedapower!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: with Injection at 1, both variables become 0, the empty injection is swapped
		// for a speedster one, and the checks for 2 and 3 then read 0 and are skipped.
		if ((((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MelrolioModVariables.PlayerVariables())).Injection) == 1)) {
			{
				double _setval = 0;
				entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Injection = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// abilityx is reset alongside Injection in every branch, so both variables end at
				// 0 whichever injection was active.
				double _setval = 0;
				entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.abilityx = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The empty injection is removed before the filled one is given. Non-player entities
			// still have their variables reset, but no items change.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(EmptyinjectionItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(SpeedsterinjectionItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
		// This check reads the value again, so it only matches when the first branch did not run.
		if ((((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MelrolioModVariables.PlayerVariables())).Injection) == 2)) {
			{
				double _setval = 0;
				entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Injection = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.abilityx = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(EmptyinjectionItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				// The returned supersoldier injection is added to the inventory, or dropped in the
				// world if the inventory is full.
				ItemStack _setstack = new ItemStack(SupersoldierinjectionItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
		// Value 3 follows the same pattern as the other two branches, reset first and then the
		// item swap, but returns a Kryptonian injection item.
		if ((((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MelrolioModVariables.PlayerVariables())).Injection) == 3)) {
			{
				double _setval = 0;
				entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Injection = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.abilityx = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// As in the other branches, only players lose the empty injection and receive the
			// filled one.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(EmptyinjectionItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(KryptonianInjectionItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
