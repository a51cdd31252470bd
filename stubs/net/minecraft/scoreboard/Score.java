// Stand-in for Minecraft's score of a player in an objective.
package net.minecraft.scoreboard;

public class Score {
	private int points;

	public int func_96652_c() {
		return points;
	}

	public void func_96647_c(int points) {
		this.points = points;
	}

	public void func_96649_a(int amount) {
		points += amount;
	}
}
