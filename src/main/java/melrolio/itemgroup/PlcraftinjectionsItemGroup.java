/*
 * Creates the creative tab labelled "tabplcraftinjections" that injection items such as the
 * speedster injection place themselves in through the static tab field. The field is null until
 * initElements runs. The client-side icon is a stack of EmptyinjectionItem.block, and the tab has
 * no search bar.
 */
package melrolio.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import melrolio.MelrolioModElements;
import melrolio.item.EmptyinjectionItem;

@MelrolioModElements.ModElement.Tag
public class PlcraftinjectionsItemGroup extends MelrolioModElements.ModElement {
	public static ItemGroup tab;
	public PlcraftinjectionsItemGroup(MelrolioModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabplcraftinjections") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(EmptyinjectionItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
