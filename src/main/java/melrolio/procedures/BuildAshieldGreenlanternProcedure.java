/*
 * Places GreenlanternenergyBlock around the floored x, y, z in the given world, filling a position
 * only when its current block is Blocks.field_150350_a, so existing blocks are kept. The four
 * columns beside the centre get blocks at heights y and y + 1, and the centre column gets one two
 * above y. World, x, y and z must all be present and non-null, or nothing is placed.
 */
package melrolio.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import melrolio.MelrolioMod;
import melrolio.block.GreenlanternenergyBlock;

public class BuildAshieldGreenlanternProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in the order world, x, y, z, and the first missing key ends the call, so
		// only that key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MelrolioMod.LOGGER.warn("Failed to load dependency world for procedure BuildAshieldGreenlantern!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MelrolioMod.LOGGER.warn("Failed to load dependency x for procedure BuildAshieldGreenlantern!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MelrolioMod.LOGGER.warn("Failed to load dependency y for procedure BuildAshieldGreenlantern!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MelrolioMod.LOGGER.warn("Failed to load dependency z for procedure BuildAshieldGreenlantern!");
			return;
		}
		// The world value is cast to IWorld; any other type throws before a block changes.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened,
		// and any other type fails the cast. Each is floored to its block, so the (int) casts
		// below are exact: x = -1.5 gives -2.
		double x = Math.floor(dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x"));
		double y = Math.floor(dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y"));
		double z = Math.floor(dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z"));
		// This first block sits two above the centre.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) z)).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), GreenlanternenergyBlock.block.func_176223_P(), 3);
		// The neighbours at x - 1 and x + 1 each get y and y + 1, so the centre column itself
		// stays untouched at those heights.
		if (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 0), (int) z)).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 0), (int) z), GreenlanternenergyBlock.block.func_176223_P(), 3);
		if (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) z), GreenlanternenergyBlock.block.func_176223_P(), 3);
		if (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 0), (int) z)).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 0), (int) z), GreenlanternenergyBlock.block.func_176223_P(), 3);
		if (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) z), GreenlanternenergyBlock.block.func_176223_P(), 3);
		// The neighbours at z - 1 and z + 1 follow the same two-high pattern. A centre of (10, 64,
		// -3) gives (10, 64, -4), (10, 65, -4), (10, 65, -2) and (10, 64, -2).
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 0), (int) (z - 1))).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos((int) x, (int) (y + 0), (int) (z - 1)), GreenlanternenergyBlock.block.func_176223_P(), 3);
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)), GreenlanternenergyBlock.block.func_176223_P(), 3);
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 0), (int) (z - 1))).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos((int) x, (int) (y + 0), (int) (z - 1)), GreenlanternenergyBlock.block.func_176223_P(), 3);
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1))).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)), GreenlanternenergyBlock.block.func_176223_P(), 3);
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 0), (int) (z + 1))).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos((int) x, (int) (y + 0), (int) (z + 1)), GreenlanternenergyBlock.block.func_176223_P(), 3);
	}
}
