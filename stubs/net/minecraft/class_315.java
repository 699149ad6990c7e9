package net.minecraft;

/** Stand-in for Minecraft's GameOptions (not the real game): the use key, on the right mouse button. */
public class class_315 {

	public final class_304 field_1904 = new class_304("key.use", 1, new class_304.class_11900("gameplay"));
}
