/*
 * Creates the creative tab labelled "tabplcraft_items" and publishes it through the static tab
 * field that item properties read. The field stays null until initElements runs. The icon is a
 * stack of GreenlanternringItem.block, built on the client, and the tab has no search bar.
 */
package melrolio.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import melrolio.MelrolioModElements;
import melrolio.item.GreenlanternringItem;

@MelrolioModElements.ModElement.Tag
public class MelrolioItemsItemGroup extends MelrolioModElements.ModElement {
	public static ItemGroup tab;
	public MelrolioItemsItemGroup(MelrolioModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabplcraft_items") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(GreenlanternringItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
