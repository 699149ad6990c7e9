package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient (not the real game): the one client, its HUD, sounds and open screen. */
public class class_310 {

	private static final class_310 INSTANCE = new class_310();

	public final class_327 field_1772 = new class_327();
	public final class_329 field_1705 = new class_329();
	public final class_315 field_1690 = new class_315();
	private final class_1144 soundManager = new class_1144();
	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;
	public class_634 networkHandler;
	public int fps = 60;

	public static class_310 method_1551() { return INSTANCE; }

	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		// Screens always get the fixed class_332 size in this stub, whereas the real client sizes
		// them from the window's scaled width and height.
		if (screen != null) screen.method_25423(this, class_332.WIDTH, class_332.HEIGHT);
	}

	public int method_47599() { return fps; }
	public class_634 method_1562() { return networkHandler; }
	public class_1144 method_1483() { return soundManager; }
}
