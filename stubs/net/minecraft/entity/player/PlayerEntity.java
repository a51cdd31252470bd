// Stand-in for Minecraft's player: a name, an inventory whose selected slot is the main hand, and
// the crafting grid of its inventory screen.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	private final String name;

	public PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
	}

	public String func_195047_I_() {
		return name;
	}

	public Scoreboard func_96123_co() {
		return field_70170_p.func_96441_U();
	}

	@Override
	public ItemStack func_184586_b(Hand hand) {
		return field_71071_by.func_70301_a(field_71071_by.field_70461_c);
	}

	@Override
	public void func_184611_a(Hand hand, ItemStack stack) {
		field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
	}
}
