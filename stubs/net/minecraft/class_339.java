package net.minecraft;

/** Stand-in for Minecraft's ClickableWidget (not the real game): a box on a screen that the mouse can press. */
public abstract class class_339 {

	private int x;
	private int y;
	private final int width;
	private final int height;
	private final class_2561 message;
	private boolean hovered;
	public boolean field_22763 = true;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public final void render(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
		// Hover here is only the box test, and the widget draws even when hidden; the real widget
		// skips drawing when not visible.
		this.hovered = contains(mouseX, mouseY);
		method_48579(ctx, mouseX, mouseY, deltaTicks);
	}

	public boolean contains(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	protected abstract void method_48579(class_332 ctx, int mouseX, int mouseY, float deltaTicks);

	protected abstract void method_47399(class_6382 builder);

	protected void method_37021(class_6382 builder) {}

	public boolean method_49606() { return hovered; }
	public int method_46426() { return x; }
	public int method_46427() { return y; }
	public int method_25368() { return width; }
	public int method_25364() { return height; }
	public class_2561 method_25369() { return message; }

	public void method_48229(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void method_25348(class_11909 click, boolean doubled) {}

	protected void method_25349(class_11909 click, double offsetX, double offsetY) {}

	public void method_25357(class_11909 click) {}

	public void method_25354(class_1144 soundManager) {
		soundManager.method_4873(class_1109.method_4758(class_3417.UI_BUTTON_CLICK, 1.0F));
	}
}
