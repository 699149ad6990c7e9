package net.minecraft;

/** Stand-in for Minecraft's MatrixStack (not the real game): counts its depth; nothing here is transformed. */
public class class_4587 {

	public int depth;

	public void method_22903() { depth++; }
	public void method_22909() { depth--; }
	/**
	 * A new entry each call; MatrixStack gives its top one.
	 */
	public class_4665 method_23760() { return new class_4665(); }

	/** Stand-in for MatrixStack.Entry. */
	public static final class class_4665 {}
}
