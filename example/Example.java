// Example run of the mod in the stand-in host (stubs/): the host loads the mod, a player logs in
// with two speedster injections and uses one to the end.

import melrolio.MelrolioMod;
import melrolio.MelrolioModElements;
import melrolio.item.SpeedsterinjectionItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	public static void main(String[] args) throws Exception {
		// Starts the host, which builds the mod and returns the server whose player list is used
		// below.
		MinecraftServer server = ModLoader.start();
		MelrolioMod mod = (MelrolioMod) ModList.get().getModObjectById("melrolio").get();
		System.out.println("Elements loaded, in sortid order:");
		// The elements are already sorted, so the smallest sortid prints first.
		for (MelrolioModElements.ModElement element : mod.elements.getElements())
			System.out.println("  " + element.getSortOrder() + " " + element.getClass().getSimpleName());
		System.out.println("Registered items:");
		// The registry also holds entries from other namespaces; only keys under melrolio are
		// printed.
		for (ResourceLocation item : ForgeRegistries.ITEMS.getKeys())
			if (item.toString().startsWith("melrolio:"))
				System.out.println("  " + item);

		ServerPlayerEntity player = server.playerList.login("Steve");
		player.field_71071_by.func_70299_a(0, new ItemStack(SpeedsterinjectionItem.block, 2));
		player.func_184598_c(Hand.MAIN_HAND);
		int ticks = 0;
		// Counts the tick calls made while the item is still in use. PlayerVariablesTest expects
		// use to end on the 20th tick, leaving a player who started at Injection 0 with one empty
		// injection and no speedster injection.
		for (; player.func_184587_cr(); ticks++)
			player.func_70071_h_();
		System.out.println("Steve used a speedster injection for " + ticks + " ticks. His inventory now:");
		// Walks every slot but prints only those whose stack passes the func_190926_b check.
		for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
			if (!player.field_71071_by.func_70301_a(slot).func_190926_b())
				System.out.println("  slot " + slot + ": " + player.field_71071_by.func_70301_a(slot));
	}
}
