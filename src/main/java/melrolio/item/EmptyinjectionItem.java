/*
 * Element with sortid 4 that queues a supplier for a plain item named emptyinjection in
 * PlcraftinjectionsItemGroup.tab. Once the item is registered, Forge fills block with it.
 */
package melrolio.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import melrolio.MelrolioModElements;
import melrolio.itemgroup.PlcraftinjectionsItemGroup;

@MelrolioModElements.ModElement.Tag
public class EmptyinjectionItem extends MelrolioModElements.ModElement {
	@ObjectHolder("melrolio:emptyinjection")
	public static final Item block = null;
	public EmptyinjectionItem(MelrolioModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The tab field is read only when the supplier runs at item registration, not during
		// initElements.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(PlcraftinjectionsItemGroup.tab)).setRegistryName("emptyinjection"));
	}
}
