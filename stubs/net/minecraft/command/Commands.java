// Stand-in for Minecraft's command manager. It runs "scoreboard objectives add <name> dummy
// "<display>"" and "scoreboard players add @a <objective> <n>" against the server's scoreboard,
// at permission level 2 or more; any other command is unknown. A failed command returns 0 and
// sends its error to the source.
package net.minecraft.command;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;

public class Commands {
	private static final Pattern ADD_OBJECTIVE = Pattern.compile("scoreboard objectives add (\\S+) (\\S+) \"(.*)\"");
	private static final Pattern ADD_TO_PLAYERS = Pattern.compile("scoreboard players add @a (\\S+) (-?\\d+)");

	public int func_197059_a(CommandSource source, String command) {
		Matcher objective = ADD_OBJECTIVE.matcher(command);
		Matcher players = ADD_TO_PLAYERS.matcher(command);
		Scoreboard scoreboard = source.func_197028_i().scoreboard;
		String error;
		if (!source.func_197034_c(2) || !objective.matches() && !players.matches()) {
			error = "Unknown command: " + command;
		} else if (objective.matches()) {
			if (!objective.group(2).equals("dummy")) {
				error = "Unknown criterion '" + objective.group(2) + "'";
			} else if (scoreboard.func_96518_b(objective.group(1)) != null) {
				error = "An objective already exists by that name";
			} else {
				scoreboard.func_199868_a(objective.group(1), ScoreCriteria.field_96641_b, new StringTextComponent(objective.group(3)), ScoreCriteria.RenderType.INTEGER);
				return 1;
			}
		} else {
			ScoreObjective target = scoreboard.func_96518_b(players.group(1));
			List<ServerPlayerEntity> online = source.func_197028_i().playerList.func_181057_v();
			if (target == null) {
				error = "Unknown scoreboard objective '" + players.group(1) + "'";
			} else if (online.isEmpty()) {
				error = "No entity was found";
			} else {
				for (ServerPlayerEntity player : online)
					scoreboard.func_96529_a(player.func_195047_I_(), target).func_96649_a(Integer.parseInt(players.group(2)));
				return online.size();
			}
		}
		source.func_197021_a(new StringTextComponent(error));
		return 0;
	}
}
