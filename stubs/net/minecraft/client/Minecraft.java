// Stand-in for Minecraft's game client: a client-side world holding the client's copy of its
// player. It runs the work given to it; getInstance() is the client whose work is running.
package net.minecraft.client;

import java.util.concurrent.Executor;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.world.World;

public class Minecraft implements Executor {
	private static Minecraft running;
	public final World field_71441_e = new World(true, null);
	public final ClientPlayerEntity field_71439_g;

	public Minecraft(String playerName) {
		field_71439_g = new ClientPlayerEntity(field_71441_e, playerName);
	}

	public static Minecraft getInstance() {
		return running;
	}

	@Override
	public void execute(Runnable work) {
		Minecraft previous = running;
		running = this;
		try {
			work.run();
		} finally {
			running = previous;
		}
	}
}
