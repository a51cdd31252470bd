// Stand-in for Minecraft's player on the server, joined to its own game client.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	/** This player's client, where the messages sent to the player are handled. */
	public final Minecraft client;

	public ServerPlayerEntity(World world, String name) {
		super(world, name);
		client = new Minecraft(name);
	}
}
