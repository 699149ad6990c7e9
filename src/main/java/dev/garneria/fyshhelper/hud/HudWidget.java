/*
 * Base for one HUD card: a subclass supplies rows(), and this class sizes the card and draws a
 * background, a 2 px accent stripe, the title and one label/value line per row. width() and
 * height() rebuild rows() on every call, and render calls rows() again. A frame therefore reads
 * the content several times, and layout uses sizes taken from separate calls.
 */
package dev.garneria.fyshhelper.hud;

import dev.garneria.fyshhelper.ui.Theme;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * A single HUD card: a fixed header plus N value rows.
 * Subclasses only decide *content*; anchoring and drag math
 * live in {@link HudLayout}.
 */
public abstract class HudWidget {

	protected static final int PAD = 5;
	protected static final int TITLE_H = 12;
	protected static final int ROW_H = 11;
	protected static final int MIN_W = 96;

	private final String id;
	private final String title;
	private final int accent;

	/**
	 * Colour applies only to the value, and the two-argument form uses Theme.TEXT; labels are
	 * always drawn in Theme.TEXT_DIM.
	 */
	public record Row(String label, String value, int color) {
		public Row(String label, String value) { this(label, value, Theme.TEXT); }
	}

	protected HudWidget(String id, String title, int accent) {
		this.id = id;
		this.title = title;
		this.accent = accent;
	}

	public String id() { return id; }
	public String title() { return title; }

	public abstract List<Row> rows();

	public int width() {
		class_327 tr = class_310.method_1551().field_1772;
		int w = MIN_W;
		// The extra 13 px is the left text inset (PAD + 3 = 8) plus the right PAD of 5.
		w = Math.max(w, tr.method_1727(title) + 10 + 3);
		for (Row row : rows()) {
			// Each row needs the label and value widths plus 22 px, which leaves at least 9 px
			// between them after the 13 px of insets.
			w = Math.max(w, tr.method_1727(row.label()) + tr.method_1727(row.value()) + 10 + 12);
		}
		return w;
	}

	public int height() {
		// For example, three rows give 10 + 12 + 33 = 55 px.
		return PAD * 2 + TITLE_H + rows().size() * ROW_H;
	}

	/** Renders at absolute (x, y): the widget's top-left corner. */
	public void render(class_332 ctx, int x, int y) {
		class_327 tr = class_310.method_1551().field_1772;
		int w = width(), h = height();
		// The background and stripe are filled before any text so the text draws on top.
		ctx.method_25294(x, y, x + w, y + h, Theme.HUD_BG);
		ctx.method_25294(x, y, x + 2, y + h, this.accent);

		int tx = x + PAD + 3;
		int ty = y + PAD;
		ctx.method_25303(tr, this.title, tx, ty, this.accent);
		ty += TITLE_H;
		for (Row row : rows()) {
			ctx.method_25303(tr, row.label(), tx, ty, Theme.TEXT_DIM);
			int vw = tr.method_1727(row.value());
			// Values are right-aligned to sit PAD from the card's right border.
			ctx.method_25303(tr, row.value(), x + w - PAD - vw, ty, row.color());
			ty += ROW_H;
		}
	}
}
