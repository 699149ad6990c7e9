package net.minecraft;

import java.util.Locale;

/** Stand-in for Minecraft's Direction (not the real game): the four a player can face. */
public enum class_2350 {
	/**
	 * Only four values here; Minecraft's Direction also has up and down.
	 */
	NORTH, SOUTH, EAST, WEST;

	public String method_15434() { return name().toLowerCase(Locale.ROOT); }
}
