/*
 * When the entity's Captainamaricashieldcolored is above 0.0, resets it to 0.0, gives a player one
 * CaptainAmaricaShieldItem and removes imediatesourceentity on the non-client side. A value of 0.0
 * or below changes nothing, and a non-player still has the variable reset and the source removed.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;
import melrolio.item.CaptainAmaricaShieldItem;

public class CaptainAmaricaShieldProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure CaptainAmaricaShieldProjectileHitsPlayer!");
			return;
		}
		// Both entity and imediatesourceentity are required, and a missing one ends the call
		// before any change.
		if (dependencies.get("imediatesourceentity") == null) {
			if (!dependencies.containsKey("imediatesourceentity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency imediatesourceentity for procedure CaptainAmaricaShieldProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity imediatesourceentity = (Entity) dependencies.get("imediatesourceentity");
		if ((entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MelrolioModVariables.PlayerVariables())).Captainamaricashieldcolored > 0.0) {
			// Resetting first means a repeat call finds 0.0 and gives no second shield, as long as
			// the capability is present to store it.
			double _setval = 0.0;
			entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Captainamaricashieldcolored = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(CaptainAmaricaShieldItem.block);
				_setstack.func_190920_e(1);
				// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's inventory
				// and drops whatever does not fit at the player.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// The check uses imediatesourceentity's own world, and func_70106_y runs only when
			// func_201670_d() is false there.
			if (!imediatesourceentity.field_70170_p.func_201670_d())
				imediatesourceentity.func_70106_y();
		}
	}
}
