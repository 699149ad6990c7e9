package net.minecraft;

/** Stand-in for Minecraft's WorldRenderState (not the real game). */
public class class_11658 {

	public final class_12075 field_63082 = new class_12075();
}
