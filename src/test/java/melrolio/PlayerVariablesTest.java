/*
 * Logs in a player named Alex before each test and drives the procedures and the speedster
 * injection through that player, passing it as the only entry of a dependency map. Results are
 * read from the player's PlayerVariables and inventory. The tests pin these value rules: the
 * injection grants power once, toggles flip between 0 and 1, lightning colour is 1 or 0, speed
 * stays within 0..14, the condition holds only at Injection 1, and a procedure syncs every field
 * to the client.
 */
package melrolio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import melrolio.MelrolioModVariables.PlayerVariables;
import melrolio.item.EmptyinjectionItem;
import melrolio.item.SpeedsterinjectionItem;
import melrolio.procedures.A1Procedure;
import melrolio.procedures.A3Procedure;
import melrolio.procedures.OlspProcedure;
import melrolio.procedures.SetorangelightningProcedure;
import melrolio.procedures.SetredlightningProcedure;
import melrolio.procedures.SpeedforcedownoProcedure;
import melrolio.procedures.SpeedforceupoProcedure;
import melrolio.procedures.SpeedpowerinjectioninProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.ModLoader;

class PlayerVariablesTest {
	private ServerPlayerEntity player;
	private Map<String, Object> dependencies;

	@BeforeEach
	void login() throws Exception {
		player = ModLoader.start().playerList.login("Alex");
		dependencies = Collections.singletonMap("entity", player);
	}

	private static PlayerVariables variables(Entity entity) {
		// Gives null for an entity that lacks the capability, such as a non-player.
		return entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Use lasts 20 ticks: after the start and 19 ticks the player is still using the item, and the
	 * 20th tick ends it.
	 */
	private void useHeldItem() {
		player.func_184598_c(Hand.MAIN_HAND);
		for (int tick = 1; tick < 20; tick++)
			player.func_70071_h_();
		assertTrue(player.func_184587_cr());
		player.func_70071_h_();
		assertFalse(player.func_184587_cr());
	}

	/**
	 * Sums the stack sizes of the item over every slot, so two stacks of 1 count as 2.
	 */
	private int count(Item item) {
		int count = 0;
		for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
			if (player.field_71071_by.func_70301_a(slot).func_77973_b() == item)
				count += player.field_71071_by.func_70301_a(slot).func_190916_E();
		return count;
	}

	@Test
	void aSpeedsterInjectionGivesItsPowerOnlyWhileThereIsNone() {
		player.field_71071_by.func_70299_a(0, new ItemStack(SpeedsterinjectionItem.block, 2));
		useHeldItem();
		// On the first use, with no power yet, Injection becomes 1, both speedster injections are
		// gone and one empty injection remains.
		assertEquals(1, variables(player).Injection);
		assertEquals(0, count(SpeedsterinjectionItem.block));
		assertEquals(1, count(EmptyinjectionItem.block));
		player.field_71071_by.field_70461_c = 1;
		player.field_71071_by.func_70299_a(1, new ItemStack(SpeedsterinjectionItem.block, 2));
		// On the second use, with Injection already 1, Injection stays 1, only one of the two
		// injections in slot 1 is used up, and no further empty injection appears.
		useHeldItem();
		assertEquals(1, variables(player).Injection);
		assertEquals(1, count(SpeedsterinjectionItem.block));
		assertEquals(1, count(EmptyinjectionItem.block));
		// The added injection joins slot 1, making 2, which shows that the leftover injection
		// stayed in slot 1.
		assertTrue(player.field_71071_by.func_70441_a(new ItemStack(SpeedsterinjectionItem.block)));
		assertEquals(2, player.field_71071_by.func_70301_a(1).func_190916_E());
	}

	@Test
	void togglesTurnOneIntoZeroAndElseIntoOne() {
		// Starting from 0, A1 sets abilityx to 1 and A3 sets abilityn to 1; a second call of each
		// returns both to 0.
		A1Procedure.executeProcedure(dependencies);
		A3Procedure.executeProcedure(dependencies);
		assertEquals(Arrays.asList(1.0, 1.0), Arrays.asList(variables(player).abilityx, variables(player).abilityn));
		A1Procedure.executeProcedure(dependencies);
		A3Procedure.executeProcedure(dependencies);
		assertEquals(Arrays.asList(0.0, 0.0), Arrays.asList(variables(player).abilityx, variables(player).abilityn));
	}

	@Test
	void lightningColourIsRedAtOneAndOrangeAtZero() {
		SetredlightningProcedure.executeProcedure(dependencies);
		assertEquals(1, variables(player).lightningcolor);
		SetorangelightningProcedure.executeProcedure(dependencies);
		assertEquals(0, variables(player).lightningcolor);
	}

	@Test
	void speedForceStaysFromZeroToFourteen() {
		// From 13, one step up gives 14 and a second step stays at 14; from 1, one step down gives
		// 0 and the next stays at 0.
		variables(player).speed = 13;
		SpeedforceupoProcedure.executeProcedure(dependencies);
		assertEquals(14, variables(player).speed);
		SpeedforceupoProcedure.executeProcedure(dependencies);
		assertEquals(14, variables(player).speed);
		variables(player).speed = 1;
		SpeedforcedownoProcedure.executeProcedure(dependencies);
		assertEquals(0, variables(player).speed);
		SpeedforcedownoProcedure.executeProcedure(dependencies);
		assertEquals(0, variables(player).speed);
	}

	@Test
	void theConditionHoldsOnlyAtInjectionOne() {
		// The value 3 shows that the check is for exactly 1, not for 1 or more.
		for (double injection : new double[]{1, 0, 3}) {
			variables(player).Injection = injection;
			assertEquals(injection == 1, OlspProcedure.executeProcedure(dependencies));
		}
	}

	@Test
	void aProcedureSyncsAllValuesToThePlayersClient() {
		PlayerVariables server = variables(player);
		// These four values are set on the server copy without a sync, so the client sees them
		// only if the procedure sends the whole set.
		server.Injection = 1;
		server.abilityx = 2;
		server.abilityn = 3;
		server.speed = 4;
		SetredlightningProcedure.executeProcedure(dependencies);
		PlayerVariables client = variables(player.client.field_71439_g);
		// The client player sits in a world with field_72995_K set, so its variables are a
		// separate copy from the server player's.
		assertTrue(player.client.field_71439_g.field_70170_p.field_72995_K);
		assertEquals(Arrays.asList(1.0, 2.0, 3.0, 4.0, 1.0), Arrays.asList(client.Injection, client.abilityx, client.abilityn, client.speed, client.lightningcolor));
	}

	@Test
	void otherEntitiesHaveNoVariablesAndGetNoItems() {
		// A plain LivingEntity is not a PlayerEntity, so no variables are attached to it.
		LivingEntity entity = new LivingEntity(player.field_70170_p);
		assertFalse(entity.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		int entities = player.field_70170_p.entities.size();
		// An unchanged entity count and no empty injection in Alex's inventory show that the
		// procedure does nothing for a non-player.
		SpeedpowerinjectioninProcedure.executeProcedure(Collections.singletonMap("entity", entity));
		assertEquals(entities, player.field_70170_p.entities.size());
		assertEquals(0, count(EmptyinjectionItem.block));
	}
}
