/*
 * Registers one injection item that is consumed like food and, when its use finishes, passes the
 * user to SpeedpowerinjectioninProcedure. initElements adds a supplier for FoodItemCustom. Its
 * constructor sets the tab, stack size, rarity and a food value that gives no hunger or
 * saturation. The registry name it sets matches the holder field, so Forge fills that field.
 */
package melrolio.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import melrolio.MelrolioModElements;
import melrolio.itemgroup.PlcraftinjectionsItemGroup;
import melrolio.procedures.SpeedpowerinjectioninProcedure;

@MelrolioModElements.ModElement.Tag
public class SpeedsterinjectionItem extends MelrolioModElements.ModElement {
	@ObjectHolder("melrolio:speedsterinjection")
	public static final Item block = null;
	public SpeedsterinjectionItem(MelrolioModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Food with 0 hunger and 0 saturation that is marked always edible, so a player can
			// use it even on a full hunger bar; its only effect comes from the procedure.
			super(new Item.Properties().func_200916_a(PlcraftinjectionsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(0)
					.func_221454_a(0f).func_221455_b().func_221453_d()));
			setRegistryName("speedsterinjection");
		}

		/**
		 * The use lasts 20 ticks, one second, before the finish handler below runs.
		 */
		@Override
		public int func_77626_a(ItemStack stack) {
			return 20;
		}

		/**
		 * Shows the bow-drawing animation while the item is being used, instead of the eating one.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		/**
		 * Super runs first and applies the food use to the stack. The entity is then passed to the
		 * procedure under the key "entity", once per finished use, and the stack that super
		 * returned is handed back unchanged.
		 */
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SpeedpowerinjectioninProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
