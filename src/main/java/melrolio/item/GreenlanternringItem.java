/*
 * Element with sortid 1, first in the sort, that queues a supplier for a plain greenlanternring
 * item in MelrolioItemsItemGroup.tab. Forge fills block once the item is registered.
 */
package melrolio.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import melrolio.MelrolioModElements;
import melrolio.itemgroup.MelrolioItemsItemGroup;

@MelrolioModElements.ModElement.Tag
public class GreenlanternringItem extends MelrolioModElements.ModElement {
	@ObjectHolder("melrolio:greenlanternring")
	public static final Item block = null;
	public GreenlanternringItem(MelrolioModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The registry name carries no namespace; the tests expect it under melrolio, matching the
		// holder.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MelrolioItemsItemGroup.tab)).setRegistryName("greenlanternring"));
	}
}
