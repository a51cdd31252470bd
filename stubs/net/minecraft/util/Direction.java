// Stand-in for Minecraft's block faces, the side a capability is asked from.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
