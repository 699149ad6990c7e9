package net.minecraft;

/** Stand-in for Minecraft's KeyBinding (not the real game): held or not, and the presses not yet taken. */
public class class_304 {

	private final String translationKey;
	private boolean pressed;
	private int timesPressed;

	/**
	 * The key code and category are dropped; KeyBinding keeps both.
	 */
	public class_304(String translationKey, int glfwKey, class_11900 category) {
		this.translationKey = translationKey;
	}

	public String translationKey() { return translationKey; }

	public void setPressed(boolean pressed) {
		if (pressed && !this.pressed) timesPressed++;
		this.pressed = pressed;
	}

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}

	public boolean method_1434() { return pressed; }

	/** Stand-in for KeyBinding.Category. */
	public record class_11900(String id) {
		public static final class_11900 field_62556 = new class_11900("misc");
	}
}
