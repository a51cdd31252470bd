// Stand-in for Minecraft's player inventory: 36 slots, the selected one held in the main hand.
package net.minecraft.entity.player;

import java.util.function.Predicate;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory extends Inventory {
	public int field_70461_c;

	public PlayerInventory() {
		super(36);
	}

	/** Adds the stack onto stacks of its item, then into empty slots; the stack keeps what is left. */
	public boolean func_70441_a(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < func_70302_i_() && !stack.func_190926_b(); i++) {
				ItemStack slot = func_70301_a(i);
				if (pass == 1 && slot.func_190926_b()) {
					func_70299_a(i, stack.func_77946_l());
					stack.func_190920_e(0);
				} else if (pass == 0 && slot.func_77973_b() == stack.func_77973_b() && slot.func_190916_E() < slot.func_77976_d()) {
					int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
					slot.func_190917_f(moved);
					stack.func_190918_g(moved);
				}
			}
		return stack.func_190926_b();
	}

	/** Removes up to count matching items, from this inventory and then the crafting grid. */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, Inventory craftingGrid) {
		int removed = 0;
		for (Inventory inventory : new Inventory[]{this, craftingGrid})
			for (int i = 0; i < inventory.func_70302_i_(); i++) {
				ItemStack stack = inventory.func_70301_a(i);
				if (!stack.func_190926_b() && matches.test(stack)) {
					int taken = Math.min(count - removed, stack.func_190916_E());
					stack.func_190918_g(taken);
					removed += taken;
				}
			}
		return removed;
	}
}
