// Stand-in for Minecraft's server: one world, a scoreboard, a player list and a command manager.
package net.minecraft.server;

import net.minecraft.command.Commands;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

public class MinecraftServer {
	public final Scoreboard scoreboard = new Scoreboard();
	public final World world = new World(false, this);
	public final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();

	public Commands func_195571_aL() {
		return commands;
	}
}
