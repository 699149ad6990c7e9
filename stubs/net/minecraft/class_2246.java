package net.minecraft;

/** Stand-in for Minecraft's Blocks (not the real game): the two the stand-in world holds. */
public final class class_2246 {

	public static final class_2248 field_27161 = new class_2248("amethyst_cluster");
	public static final class_2248 AIR = new class_2248("air");

	private class_2246() {}
}
