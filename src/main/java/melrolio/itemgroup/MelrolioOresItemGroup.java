/*
 * Creates the creative tab labelled "tabplcraft_ores" and stores it in the static tab field, which
 * stays null until initElements runs. The client-side icon is a stack of IronplateItem.block, and
 * the tab shows no search bar.
 */
package melrolio.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import melrolio.MelrolioModElements;
import melrolio.item.IronplateItem;

@MelrolioModElements.ModElement.Tag
public class MelrolioOresItemGroup extends MelrolioModElements.ModElement {
	public static ItemGroup tab;
	public MelrolioOresItemGroup(MelrolioModElements instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabplcraft_ores") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(IronplateItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
