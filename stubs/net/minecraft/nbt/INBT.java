// Stand-in for Minecraft's saved data tag type; nothing in the stand-in saves.
package net.minecraft.nbt;

public interface INBT {
}
