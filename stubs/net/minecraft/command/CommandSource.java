// Stand-in for Minecraft's command source: the server, a permission level and whether feedback
// is shown.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;

public class CommandSource {
	private final MinecraftServer server;
	private final int permissionLevel;
	private final boolean feedbackDisabled;

	public CommandSource(MinecraftServer server, int permissionLevel, boolean feedbackDisabled) {
		this.server = server;
		this.permissionLevel = permissionLevel;
		this.feedbackDisabled = feedbackDisabled;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(server, permissionLevel, true);
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(server, level, feedbackDisabled);
	}

	public MinecraftServer func_197028_i() {
		return server;
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	/**
	 * Prints to standard output, whereas Minecraft's class sends the error to the command's own
	 * source.
	 */
	public void func_197021_a(StringTextComponent message) {
		if (!feedbackDisabled)
			System.out.println(message);
	}
}
