// Stand-in for Minecraft's entity: its world, position, rotation and motion, and the capabilities
// that AttachCapabilitiesEvent gives it when it is made.
package net.minecraft.entity;

import java.util.Collection;

import net.minecraft.command.CommandSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Capabilities are asked of the providers gathered at construction, in attach order, and the first
 * present one is returned; ticking does nothing in this stub, unlike Minecraft, where each tick
 * updates the entity.
 */
public class Entity implements ICapabilityProvider {
	public World field_70170_p;
	/** Yaw and pitch, in degrees. */
	public float field_70177_z;
	public float field_70125_A;
	private double x;
	private double y;
	private double z;
	private Vector3d motion = new Vector3d(0, 0, 0);
	private final Collection<ICapabilityProvider> capabilities;

	public Entity(World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities().values();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> capability = provider.getCapability(cap, side);
			if (capability.isPresent())
				return capability;
		}
		return LazyOptional.empty();
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	/** The unit vector the entity looks along, from its pitch and yaw. */
	public Vector3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A);
		double yaw = Math.toRadians(-field_70177_z);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(field_70170_p.func_73046_m(), 0, false);
	}

	public void func_70071_h_() {
	}
}
