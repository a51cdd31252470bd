/*
 * Starts the mod once for the whole class and checks what loading produced: the element order,
 * that each registered item is the instance its holder field points to, the two armor sets, the
 * four creative tabs, and how eleven procedures treat a missing entity dependency. The expected
 * values are fixed, so any change to sortids, names, materials or tabs must be made here too.
 */
package melrolio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import melrolio.item.EmptyinjectionItem;
import melrolio.item.GreenlanternringItem;
import melrolio.item.IronplateItem;
import melrolio.item.SavitarItem;
import melrolio.item.SpeedsterinjectionItem;
import melrolio.item.TheflashItem;
import melrolio.itemgroup.MelrolioItemsItemGroup;
import melrolio.itemgroup.MelrolioOresItemGroup;
import melrolio.itemgroup.PlcraftarmorItemGroup;
import melrolio.itemgroup.PlcraftinjectionsItemGroup;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadingTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.start();
	}

	@Test
	void elementsAreBuiltInSortOrderAndTheirItemsRegisteredAndHeld() {
		MelrolioMod mod = (MelrolioMod) ModList.get().getModObjectById("melrolio").get();
		// Items come first, in sortid order (Greenlanternring at 1, Ironplate at 2, Emptyinjection
		// at 4), followed by the item groups. Changing any sortid changes this list.
		assertEquals(Arrays.asList("GreenlanternringItem", "IronplateItem", "SpeedsterinjectionItem", "EmptyinjectionItem", "TheflashItem", "SavitarItem",
				"PlcraftinjectionsItemGroup", "PlcraftarmorItemGroup", "MelrolioOresItemGroup", "MelrolioItemsItemGroup"),
				mod.elements.getElements().stream().map(element -> element.getClass().getSimpleName()).collect(Collectors.toList()));
		String[] names = {"greenlanternring", "ironplate", "speedsterinjection", "emptyinjection", "theflash_helmet", "theflash_chestplate", "theflash_leggings",
				"theflash_boots", "savitar_helmet", "savitar_chestplate", "savitar_leggings", "savitar_boots"};
		Item[] holders = {GreenlanternringItem.block, IronplateItem.block, SpeedsterinjectionItem.block, EmptyinjectionItem.block, TheflashItem.helmet,
				TheflashItem.body, TheflashItem.legs, TheflashItem.boots, SavitarItem.helmet, SavitarItem.body, SavitarItem.legs, SavitarItem.boots};
		// Each holder must be filled and be the very instance registered under melrolio:name, so a
		// setRegistryName that differs from its @ObjectHolder path fails here.
		for (int i = 0; i < names.length; i++) {
			assertNotNull(holders[i], names[i]);
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("melrolio", names[i])), holders[i], names[i]);
		}
	}

	@Test
	void savitarArmor() {
		assertArmor("savitar", "savitar", SavitarItem.helmet, SavitarItem.body, SavitarItem.legs, SavitarItem.boots);
	}

	@Test
	void theFlashArmor() {
		assertArmor("theflash", "the_flash", TheflashItem.helmet, TheflashItem.body, TheflashItem.legs, TheflashItem.boots);
	}

	private static void assertArmor(String material, String texture, Item... pieces) {
		// The pieces are passed as head, chest, legs and feet, and match these slots by index.
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		// Each durability is a base per slot times 25; for example, the chest piece expects 16 ×
		// 25 = 400.
		int[] durability = {11 * 25, 16 * 25, 15 * 25, 13 * 25};
		int[] defense = {2, 6, 5, 2};
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			IArmorMaterial armorMaterial = piece.func_200880_d();
			assertEquals(slots[i], piece.func_185083_B_());
			assertSame(PlcraftarmorItemGroup.tab, piece.func_77640_w());
			// Six values are checked per piece: the durability and defense for its slot, then 9,
			// the material name and two zero floats. They are the same for both materials except
			// the name.
			assertEquals(Arrays.asList(durability[i], defense[i], 9, material, 0f, 0f), Arrays.asList(armorMaterial.func_200896_a(slots[i]),
					armorMaterial.func_200902_b(slots[i]), armorMaterial.func_200900_a(), armorMaterial.func_200897_d(), armorMaterial.func_200901_e(),
					armorMaterial.func_230304_f_()));
			String path = piece.getArmorTexture(new ItemStack(piece), null, slots[i], null);
			// Only the leggings (index 2) use layer 2, giving for example
			// melrolio:textures/models/armor/savitar._layer_2.png; every other piece uses layer 1.
			assertEquals("melrolio:textures/models/armor/" + texture + "._layer_" + (i == 2 ? 2 : 1) + ".png", path);
			// The namespace is stripped and the file is looked up under /assets/melrolio on the
			// test classpath, so a missing texture fails the test.
			assertNotNull(ModLoadingTest.class.getResource("/assets/melrolio/" + path.substring("melrolio:".length())), path);
		}
	}

	@Test
	void creativeTabsShowTheirIconsAndHoldTheirItems() {
		// Each row holds the tab, its expected func_78013_b label, and the item expected both as
		// its icon and as a member.
		Object[][] tabs = {{MelrolioItemsItemGroup.tab, "tabplcraft_items", GreenlanternringItem.block},
				{MelrolioOresItemGroup.tab, "tabplcraft_ores", IronplateItem.block}, {PlcraftarmorItemGroup.tab, "tabplcraftarmor", TheflashItem.helmet},
				{PlcraftinjectionsItemGroup.tab, "tabplcraftinjections", EmptyinjectionItem.block}};
		for (Object[] tab : tabs) {
			ItemGroup group = (ItemGroup) tab[0];
			assertEquals(tab[1], group.func_78013_b());
			assertSame(tab[2], group.func_78016_d().func_77973_b());
			assertFalse(group.hasSearchBar());
			assertSame(group, ((Item) tab[2]).func_77640_w());
		}
		// The speedster injection is no tab's icon, so its tab is checked on its own.
		assertSame(PlcraftinjectionsItemGroup.tab, SpeedsterinjectionItem.block.func_77640_w());
	}

	@Test
	void aMissingDependencyIsLoggedAndANullOneIsNot() throws Exception {
		List<String> logged = new ArrayList<>();
		// Each event is recorded as its level plus its message so the exact warning text can be
		// compared.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		Logger logger = (Logger) MelrolioMod.LOGGER;
		logger.addAppender(appender);
		// At WARN, quieter messages stay out of the record.
		logger.setLevel(Level.WARN);
		try {
			for (String procedure : new String[]{"A1", "A2", "A3", "Command", "Injectionfix", "Olsp", "Setorangelightning", "Setredlightning",
					"Speedforcedowno", "Speedforceupo", "Speedpowerinjectionin"}) {
				Method execute = Class.forName("melrolio.procedures." + procedure + "Procedure").getMethod("executeProcedure", Map.class);
				// executeProcedure is static, so invoke takes null as its target. The empty map
				// has no entity key.
				execute.invoke(null, Collections.emptyMap());
				// Exactly one warning per call is expected, naming the procedure.
				assertEquals(Collections.singletonList("WARN Failed to load dependency entity for procedure " + procedure + "!"), logged);
				logged.clear();
				// singletonMap accepts a null value, so the key is present and no warning is
				// expected even though the entity is null.
				execute.invoke(null, Collections.singletonMap("entity", null));
				assertEquals(Collections.emptyList(), logged, procedure);
			}
		} finally {
			// Detaching in finally keeps other tests' logging out of the list even when an
			// assertion fails.
			logger.removeAppender(appender);
		}
	}
}
