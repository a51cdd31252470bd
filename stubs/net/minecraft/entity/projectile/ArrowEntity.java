// Stand-in for Minecraft's arrow: made at its shooter, shot along a vector, with damage and
// knockback.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ArrowEntity extends Entity {
	private static final Random RANDOM = new Random();
	public double damage = 2;
	public int knockbackStrength;

	public ArrowEntity(World world, LivingEntity shooter) {
		super(world);
		func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_());
	}

	/** Sets the motion to the unit vector of (x, y, z), spread by the inaccuracy, times the velocity. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		func_213317_d(new Vector3d((x / length + RANDOM.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(y / length + RANDOM.nextGaussian() * 0.0075 * inaccuracy) * velocity, (z / length + RANDOM.nextGaussian() * 0.0075 * inaccuracy) * velocity));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}
}
