package net.minecraft;

/** Stand-in for Minecraft's CameraRenderState (not the real game). */
public class class_12075 {

	public class_243 field_63078;
}
