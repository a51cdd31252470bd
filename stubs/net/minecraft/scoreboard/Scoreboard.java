// Stand-in for Minecraft's scoreboard: objectives by name, and scores by player and objective.
package net.minecraft.scoreboard;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.text.StringTextComponent;

public class Scoreboard {
	private final Map<String, ScoreObjective> objectives = new HashMap<>();
	private final Map<String, Map<ScoreObjective, Score>> scores = new HashMap<>();

	public ScoreObjective func_96518_b(String name) {
		return objectives.get(name);
	}

	public ScoreObjective func_199868_a(String name, ScoreCriteria criteria, StringTextComponent displayName, ScoreCriteria.RenderType renderType) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		ScoreObjective objective = new ScoreObjective();
		objectives.put(name, objective);
		return objective;
	}

	public boolean func_178819_b(String player, ScoreObjective objective) {
		return scores.getOrDefault(player, Collections.emptyMap()).containsKey(objective);
	}

	/** The player's score in the objective, made at 0 when the player has none. */
	public Score func_96529_a(String player, ScoreObjective objective) {
		return scores.computeIfAbsent(player, name -> new HashMap<>()).computeIfAbsent(objective, key -> new Score());
	}
}
