package net.minecraft;

/**
 * Stand-in for Minecraft's SoundEvents (not the real game). The sounds the mod plays are named by
 * their intermediary field, but for the amethyst chime.
 */
public final class class_3417 {

	public static final class_3414 field_26980 = new class_3414("block.amethyst_block.chime");
	/**
	 * Named by its field, not by the sound's id.
	 */
	public static final class_3414 field_14627 = new class_3414("field_14627");
	public static final class_3414 field_14709 = new class_3414("field_14709");
	public static final class_3414 UI_BUTTON_CLICK = new class_3414("ui.button.click");

	private class_3417() {}
}
