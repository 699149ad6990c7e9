package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's DrawContext (not the real game): paints one frame of the scaled window
 * into an image and keeps the strings it drew, so that a frame can be read back.
 */
public class class_332 {

	public static final int WIDTH = 427;
	public static final int HEIGHT = 240;

	public final BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
	public final List<String> strings = new ArrayList<>();
	private final Graphics2D g = image.createGraphics();

	public class_332() {
		g.setFont(class_327.FONT);
	}

	public void method_25294(int x1, int y1, int x2, int y2, int argb) {
		g.setColor(new Color(argb, true));
		g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}

	public void method_25303(class_327 tr, String text, int x, int y, int argb) {
		strings.add(text);
		int baseline = y + g.getFontMetrics().getAscent() - 1;
		// The shadow is the colour at a quarter of its brightness, one pixel down and right.
		g.setColor(new Color((argb & 0xFF000000) | ((argb & 0xFCFCFC) >> 2), true));
		g.drawString(text, x + 1, baseline + 1);
		g.setColor(new Color(argb, true));
		g.drawString(text, x, baseline);
	}

	public void method_27535(class_327 tr, class_2561 text, int x, int y, int argb) {
		method_25303(tr, text.getString(), x, y, argb);
	}

	public void method_25300(class_327 tr, String text, int centerX, int y, int argb) {
		method_25303(tr, text, centerX - tr.method_1727(text) / 2, y, argb);
	}

	public void method_27534(class_327 tr, class_2561 text, int centerX, int y, int argb) {
		method_25300(tr, text.getString(), centerX, y, argb);
	}

	/**
	 * Fixed at 427 by 240; DrawContext gives the window's scaled size.
	 */
	public int method_51421() { return WIDTH; }
	public int method_51443() { return HEIGHT; }
}
