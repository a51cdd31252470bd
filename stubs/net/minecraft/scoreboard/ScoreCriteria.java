// Stand-in for Minecraft's objective criteria; only the dummy one, which commands alone change.
package net.minecraft.scoreboard;

public class ScoreCriteria {
	public static final ScoreCriteria field_96641_b = new ScoreCriteria();

	public enum RenderType {
		INTEGER, HEARTS
	}
}
