package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's Screen (not the real game): keeps its widgets, draws them over a dimmed
 * frame and hands them the mouse.
 */
public abstract class class_437 {

	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;
	public final List<class_339> children = new ArrayList<>();
	private class_339 pressed;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public final void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		this.children.clear();
		method_25426();
	}

	protected void method_25426() {}

	protected <T extends class_339> T method_37063(T widget) {
		children.add(widget);
		return widget;
	}

	public void method_25420(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
		ctx.method_25294(0, 0, field_22789, field_22790, 0xA0101010);
	}

	public void method_25394(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
		method_25420(ctx, mouseX, mouseY, deltaTicks);
		for (class_339 child : children) child.render(ctx, mouseX, mouseY, deltaTicks);
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	public boolean method_25421() { return true; }

	public void mouseClicked(double x, double y) {
		// The press goes to the first active child whose box holds the point, always as button 0;
		// real screens let each child decide through its own click handling, which also checks
		// visibility and the mouse button.
		for (class_339 child : List.copyOf(children)) {
			if (child.field_22763 && child.contains(x, y)) {
				pressed = child;
				child.method_25354(field_22787.method_1483());
				child.method_25348(new class_11909(x, y, 0), false);
				return;
			}
		}
	}

	public void mouseDragged(double x, double y, double dx, double dy) {
		if (pressed != null) pressed.method_25349(new class_11909(x, y, 0), dx, dy);
	}

	public void mouseReleased(double x, double y) {
		if (pressed != null) pressed.method_25357(new class_11909(x, y, 0));
		pressed = null;
	}
}
