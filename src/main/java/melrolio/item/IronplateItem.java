/*
 * Element with sortid 2 that queues a supplier for a plain ironplate item in
 * MelrolioOresItemGroup.tab. Forge fills block once the item is registered.
 */
package melrolio.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import melrolio.MelrolioModElements;
import melrolio.itemgroup.MelrolioOresItemGroup;

@MelrolioModElements.ModElement.Tag
public class IronplateItem extends MelrolioModElements.ModElement {
	@ObjectHolder("melrolio:ironplate")
	public static final Item block = null;
	public IronplateItem(MelrolioModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// Nothing is built here; the lambda runs only when MelrolioMod registers items.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MelrolioOresItemGroup.tab)).setRegistryName("ironplate"));
	}
}
