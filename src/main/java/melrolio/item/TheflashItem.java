/*
 * Registers four armor pieces (head, chest, legs and feet) that share one anonymous armor material
 * and sit in the armor creative tab. initElements builds the material, then adds one supplier per
 * piece to elements.items. Each piece's registry name matches one of the static holder fields,
 * which Forge fills after registration. PlcraftarmorItemGroup reads the filled helmet field for
 * its tab icon, and each piece's texture path picks layer 2 only for the leggings slot.
 */
package melrolio.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import melrolio.MelrolioModElements;
import melrolio.itemgroup.PlcraftarmorItemGroup;

@MelrolioModElements.ModElement.Tag
public class TheflashItem extends MelrolioModElements.ModElement {
	/**
	 * Each holder id must equal "melrolio:" plus the registry name set below, or the field is never
	 * filled.
	 */
	@ObjectHolder("melrolio:theflash_helmet")
	public static final Item helmet = null;
	@ObjectHolder("melrolio:theflash_chestplate")
	public static final Item body = null;
	@ObjectHolder("melrolio:theflash_leggings")
	public static final Item legs = null;
	@ObjectHolder("melrolio:theflash_boots")
	public static final Item boots = null;
	public TheflashItem(MelrolioModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four suppliers, so its values hold for every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index runs feet, legs, chest, head, so the durability is feet 13*25 =
				// 325, legs 375, chest 400 and head 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points in the same feet-to-head order: feet 2, legs 5, chest 6, head 2,
				// which is 15 for the full set.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// The material name is only used on the client for a default texture path, which the
			// getArmorTexture overrides below replace.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "theflash";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The supplier defers construction, so PlcraftarmorItemGroup.tab is read when the item is
		// built, not when initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(PlcraftarmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings use the layer 2 image and every other slot uses layer 1; for example,
				// HEAD gives "melrolio:textures/models/armor/the_flash._layer_1.png".
				return "melrolio:textures/models/armor/the_flash._layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("theflash_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(PlcraftarmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "melrolio:textures/models/armor/the_flash._layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("theflash_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(PlcraftarmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings render in the LEGS slot, so they get the layer_2 path; the other
				// three pieces resolve to layer_1.
				return "melrolio:textures/models/armor/the_flash._layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("theflash_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(PlcraftarmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "melrolio:textures/models/armor/the_flash._layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("theflash_boots"));
	}
}
