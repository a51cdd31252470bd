/*
 * Checks what logging in does to the server scoreboard and when A2Procedure shoots. The tests
 * expect a login through the player list to create the injection, abilityx, speed and
 * lightningcolor objectives and give each online player a score in them without resetting existing
 * scores. Posting only the login event creates just the injection score. score fails unless the
 * player already has a score in the objective.
 */
package melrolio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import melrolio.procedures.A2Procedure;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

class WorldEventsTest {
	private static final String[] OBJECTIVES = {"injection", "abilityx", "speed", "lightningcolor"};
	private MinecraftServer server;

	@BeforeEach
	void start() throws Exception {
		server = ModLoader.start();
	}

	private int score(String player, String objective) {
		Scoreboard scoreboard = server.scoreboard;
		assertTrue(scoreboard.func_178819_b(player, scoreboard.func_96518_b(objective)), player + " in " + objective);
		return scoreboard.func_96529_a(player, scoreboard.func_96518_b(objective)).func_96652_c();
	}

	@Test
	void joiningMakesTheObjectivesAndScoresEveryPlayerKeepingTheirScores() {
		server.playerList.login("Alex");
		for (String objective : OBJECTIVES)
			assertEquals(0, score("Alex", objective));
		// Alex's speed, set to 7, must still be 7 after Bea joins, so a join does not reset other
		// players' scores.
		server.scoreboard.func_96529_a("Alex", server.scoreboard.func_96518_b("speed")).func_96647_c(7);
		server.playerList.login("Bea");
		assertEquals(7, score("Alex", "speed"));
		for (String objective : OBJECTIVES)
			assertEquals(0, score("Bea", objective));
	}

	@Test
	void loginGivesAnInjectionScoreAndKeepsOne() {
		ServerPlayerEntity player = new ServerPlayerEntity(server.world, "Cy");
		// Posting the event directly skips the rest of playerList.login. The missing speed
		// objective shows that the other objectives come from that rest, not from this event.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals(0, score("Cy", "injection"));
		assertNull(server.scoreboard.func_96518_b("speed"));
		server.scoreboard.func_96529_a("Cy", server.scoreboard.func_96518_b("injection")).func_96647_c(2);
		// A second login event leaves Cy's injection score at 2 rather than resetting it.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals(2, score("Cy", "injection"));
	}

	private static List<ArrowEntity> arrows(World world) {
		return world.entities.stream().filter(ArrowEntity.class::isInstance).map(ArrowEntity.class::cast).collect(Collectors.toList());
	}

	@Test
	void a2ShootsAnArrowAlongTheLookOnlyAtInjectionOneOnTheServer() {
		ServerPlayerEntity player = server.playerList.login("Alex");
		// With field_70177_z at 90 and field_70125_A at -30, the expected velocity (-√3, 1, 0) is
		// (-0.866, 0.5, 0) times 2, a speed of 2.
		player.field_70177_z = 90;
		player.field_70125_A = -30;
		Map<String, Object> dependencies = Collections.singletonMap("entity", player);
		// At Injection 0 no arrow is spawned.
		A2Procedure.executeProcedure(dependencies);
		assertEquals(0, arrows(server.world).size());
		player.getCapability(MelrolioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
			variables.Injection = 1;
			// The sync puts Injection 1 on the client copy too, so the later client call fails
			// only because it runs on the client, not because Injection is 0.
			variables.syncPlayerVariables(player);
		});
		A2Procedure.executeProcedure(dependencies);
		List<ArrowEntity> arrows = arrows(server.world);
		assertEquals(1, arrows.size());
		ArrowEntity arrow = arrows.get(0);
		assertEquals(-Math.sqrt(3), arrow.func_213322_ci().field_72450_a, 1e-6);
		assertEquals(1, arrow.func_213322_ci().field_72448_b, 1e-6);
		assertEquals(0, arrow.func_213322_ci().field_72449_c, 1e-6);
		assertEquals(2, arrow.damage);
		assertEquals(5, arrow.knockbackStrength);
		// Called with the client player, A2 spawns no arrow in the client world, and the server
		// still holds only the first one.
		A2Procedure.executeProcedure(Collections.singletonMap("entity", player.client.field_71439_g));
		assertEquals(0, arrows(player.client.field_71441_e).size());
		assertEquals(1, arrows(server.world).size());
	}
}
