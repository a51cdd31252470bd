/*
 * Creates the armor creative tab labelled "tabplcraftarmor", which the armor pieces in this mod
 * pass to their item properties through the static tab field. The client builds the icon from
 * TheflashItem.helmet, a field Forge fills after registration. The tab has no search bar.
 */
package melrolio.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import melrolio.MelrolioModElements;
import melrolio.item.TheflashItem;

@MelrolioModElements.ModElement.Tag
public class PlcraftarmorItemGroup extends MelrolioModElements.ModElement {
	public static ItemGroup tab;
	public PlcraftarmorItemGroup(MelrolioModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabplcraftarmor") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(TheflashItem.helmet);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
