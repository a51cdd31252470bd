/*
 * Sets Captainamaricashieldcolored to 1.0 and takes one CaptainAmaricaShieldItem from a player,
 * the state that CaptainAmaricaShieldProjectileHitsPlayerProcedure later tests before resetting
 * the value and giving the item back.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import melrolio.MelrolioMod;
import melrolio.MelrolioModVariables;
import melrolio.item.CaptainAmaricaShieldItem;

public class CaptainAmaricaShieldRangedItemUsedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure CaptainAmaricaShieldRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The write is unconditional, so a value already at 1.0 stays 1.0, and without the
		// capability nothing is stored.
		double _setval = 1.0;
		entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Captainamaricashieldcolored = _setval;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof PlayerEntity) {
			// The stack serves only to supply the item for the predicate, which matches inventory
			// stacks by item identity via func_77973_b(). A non-player gets the value set but
			// loses nothing.
			ItemStack _stktoremove = new ItemStack(CaptainAmaricaShieldItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
