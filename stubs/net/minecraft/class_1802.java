package net.minecraft;

/** Stand-in for Minecraft's Items (not the real game). */
public final class class_1802 {

	public static final class_1792 field_8378 = new class_1792();

	private class_1802() {}
}
