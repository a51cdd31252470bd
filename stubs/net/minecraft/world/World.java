// Stand-in for Minecraft's world, on the server side or a client's: its entities and scoreboard.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
	public final boolean field_72995_K;
	private final MinecraftServer server;
	private final Scoreboard scoreboard;
	public final List<Entity> entities = new ArrayList<>();

	/** A client's world when remote, else the server's world, which shares the server's scoreboard. */
	public World(boolean remote, MinecraftServer server) {
		field_72995_K = remote;
		this.server = server;
		scoreboard = server != null ? server.scoreboard : new Scoreboard();
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public Scoreboard func_96441_U() {
		return scoreboard;
	}

	/** Posts EntityJoinWorldEvent for the entity, then adds it. */
	public boolean func_217376_c(Entity entity) {
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
		return entities.add(entity);
	}
}
