/*
 * When a player logs in, the player's injection score is read and written back five times over.
 * The objective is created first if it is missing. A login handler builds a dependency map, and
 * executeProcedure reads the entity from it. Inline anonymous getScore helpers re-read the score
 * before every check, so each check sees the value left by the step before it.
 */
package melrolio.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import melrolio.MelrolioMod;

public class InjectionfixProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * The player is placed under the same map keys that executeProcedure looks up, with entity
		 * being the one it needs.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			double x = event.getPlayer().func_226277_ct_();
			double y = event.getPlayer().func_226278_cu_();
			double z = event.getPlayer().func_226281_cx_();
			World world = event.getPlayer().field_70170_p;
			Entity entity = event.getPlayer();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			InjectionfixProcedure.executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// As in other procedures, an absent key warns and returns, while a key mapped to null
		// returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MelrolioMod.LOGGER.warn("Failed to load dependency entity for procedure Injectionfix!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The five passes run identical steps; index0 is never read inside the body.
		for (int index0 = 0; index0 < 5; index0++) {
			// A non-player entity skips every write. getScore returns 0 for it, so the ==0 check
			// below passes, but its own instanceof test then blocks the write.
			if ((entity) instanceof PlayerEntity) {
				ScoreObjective _obj = ((PlayerEntity) (entity)).func_96123_co().func_96518_b("injection");
				// When func_96518_b finds no objective named injection, func_199868_a supplies
				// one. This means the later steps always work on an existing objective.
				if (_obj == null)
					_obj = ((PlayerEntity) (entity)).func_96123_co().func_199868_a("injection", ScoreCriteria.field_96641_b, new StringTextComponent("injection"),
							ScoreCriteria.RenderType.INTEGER);
				Score _scr = ((PlayerEntity) (entity)).func_96123_co().func_96529_a(((PlayerEntity) (entity)).func_195047_I_(), _obj);
				// The value stored is whatever getScore("injection") reads right now, so the entry
				// is written back unchanged. A player with no entry yet ends up with 0 here,
				// because func_96529_a hands back the entry that gets set.
				_scr.func_96647_c(new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("injection"));
			}
			if ((new Object() {
				public int getScore(String score) {
					if (entity instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null) {
							Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
							return _scr.func_96652_c();
						}
					}
					return 0;
				}
			}.getScore("injection")) == Math.random()) {
				MelrolioMod.LOGGER.debug("Message");
			}
			// Each of these checks reads the score again instead of reusing the last value. For
			// example, a score of 1 is rewritten as 1, and the ==2 and ==0 checks that follow then
			// read 1 and do nothing.
			if ((new Object() {
				public int getScore(String score) {
					if (entity instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null) {
							Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
							return _scr.func_96652_c();
						}
					}
					return 0;
				}
			}.getScore("injection")) == 1) {
				// The instanceof test is repeated inside each branch so that every write block
				// stands on its own.
				if ((entity) instanceof PlayerEntity) {
					ScoreObjective _obj = ((PlayerEntity) (entity)).func_96123_co().func_96518_b("injection");
					if (_obj == null)
						_obj = ((PlayerEntity) (entity)).func_96123_co().func_199868_a("injection", ScoreCriteria.field_96641_b, new StringTextComponent("injection"),
								ScoreCriteria.RenderType.INTEGER);
					Score _scr = ((PlayerEntity) (entity)).func_96123_co().func_96529_a(((PlayerEntity) (entity)).func_195047_I_(), _obj);
					_scr.func_96647_c(1);
				}
			}
			// A score of 2 is rewritten as 2 in the same way, and the ==0 check after it sees 2
			// and skips.
			if ((new Object() {
				public int getScore(String score) {
					if (entity instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null) {
							Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
							return _scr.func_96652_c();
						}
					}
					return 0;
				}
			}.getScore("injection")) == 2) {
				if ((entity) instanceof PlayerEntity) {
					ScoreObjective _obj = ((PlayerEntity) (entity)).func_96123_co().func_96518_b("injection");
					if (_obj == null)
						_obj = ((PlayerEntity) (entity)).func_96123_co().func_199868_a("injection", ScoreCriteria.field_96641_b, new StringTextComponent("injection"),
								ScoreCriteria.RenderType.INTEGER);
					Score _scr = ((PlayerEntity) (entity)).func_96123_co().func_96529_a(((PlayerEntity) (entity)).func_195047_I_(), _obj);
					_scr.func_96647_c(2);
				}
			}
			// A score outside 0, 1 and 2, such as 5, matches none of these branches. It stays 5
			// through all five passes; only the write-back near the top of each pass touches it.
			if ((new Object() {
				public int getScore(String score) {
					if (entity instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null) {
							Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
							return _scr.func_96652_c();
						}
					}
					return 0;
				}
			}.getScore("injection")) == 0) {
				if ((entity) instanceof PlayerEntity) {
					ScoreObjective _obj = ((PlayerEntity) (entity)).func_96123_co().func_96518_b("injection");
					if (_obj == null)
						_obj = ((PlayerEntity) (entity)).func_96123_co().func_199868_a("injection", ScoreCriteria.field_96641_b, new StringTextComponent("injection"),
								ScoreCriteria.RenderType.INTEGER);
					Score _scr = ((PlayerEntity) (entity)).func_96123_co().func_96529_a(((PlayerEntity) (entity)).func_195047_I_(), _obj);
					_scr.func_96647_c(0);
				}
			}
		}
	}
}
