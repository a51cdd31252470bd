// Stand-in for Minecraft's copy of the player on its own client.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(World world, String name) {
		super(world, name);
	}
}
