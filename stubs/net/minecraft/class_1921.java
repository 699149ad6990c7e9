package net.minecraft;

/** Stand-in for Minecraft's RenderLayer (not the real game). */
public record class_1921(String name) {

	private static final class_1921 LINES = new class_1921("lines");
	private static final class_1921 DEBUG_FILLED_BOX = new class_1921("debug_filled_box");

	public static class_1921 method_23594() { return LINES; }
	public static class_1921 method_49047() { return DEBUG_FILLED_BOX; }
}
