// Stand-in for Minecraft's living entity: using the item in a hand for its use duration in ticks,
// then putting the item's finish result back in that hand.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand;
	private int useCount;

	public LivingEntity(World world) {
		super(world);
	}

	public ItemStack func_184586_b(Hand hand) {
		return ItemStack.field_190927_a;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
	}

	/** Starts using the item held in the hand. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && activeHand == null) {
			activeItemStack = stack;
			activeHand = hand;
			useCount = stack.func_77988_m();
		}
	}

	public boolean func_184587_cr() {
		return activeHand != null;
	}

	@Override
	public void func_70071_h_() {
		if (activeHand != null && --useCount <= 0) {
			ItemStack result = activeItemStack.func_77950_b(field_70170_p, this);
			if (result != activeItemStack)
				func_184611_a(activeHand, result);
			activeItemStack = ItemStack.field_190927_a;
			activeHand = null;
		}
	}
}
