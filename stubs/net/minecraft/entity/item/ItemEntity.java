// Stand-in for Minecraft's item lying in the world, placed where it is dropped.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70107_b(x, y, z);
	}
}
