package dev.garneria.fyshhelper.ui;

import net.minecraft.class_332;

/**
 * Shared palette for the in-game menu, HUD edit lines, and overlay widgets.
 *
 * <p>Colors are ARGB ints. Dark neutrals form the surfaces; translucent white borders mark
 * interactive elements; green/red carry ready/cooldown state.
 */
public final class Theme {

    private Theme() {
    }

    /** Elevated panel surface (menu background). */
    public static final int PANEL = 0xF2141318;
    /** 1px border around {@link #PANEL}. */
    public static final int PANEL_BORDER = 0x2EFFFFFF;
    /** Flat button surface. */
    public static final int BUTTON = 0xC01D1B22;
    /** Button surface on hover. */
    public static final int BUTTON_HOVER = 0xD028262E;
    /** Default 1px edit/marker border. */
    public static final int BORDER = 0x30FFFFFF;
    /** Hovered / selected border. */
    public static final int BORDER_HOVER = 0x6EFFFFFF;
    /** Subtle in-panel divider. */
    public static final int DIVIDER = 0x22FFFFFF;

    /** HUD widget background. */
    public static final int HUD_BG = 0x90101014;

    /** Primary text. */
    public static final int TEXT = 0xFFF5F2EE;
    /** Secondary / label text. */
    public static final int TEXT_DIM = 0xFFA9A6A1;
    /** Accent text / selected accents. */
    public static final int ACCENT = 0xFFC977FF;

    /**
     * GREEN's RGB is repeated as floats in GemstoneRenderer and in ModernToggle's track colour;
     * RED likewise in GemstoneRenderer. Change them together.
     */
    public static final int GREEN = 0xFF5FE38D; // ready
    public static final int RED = 0xFFFF6464;   // cooldown
    public static final int GOLD = 0xFFFFD96B;
    public static final int BLUE = 0xFF6BC4FF;

    /**
     * Fills a rectangle with a subtle 1px rounded-ish border via layered rects; the corner
     * pixels are left empty.
     */
    public static void panel(class_332 ctx, int x, int y, int w, int h, int fill, int border) {
        // Fill leaves the four corner pixels out so the outline reads as rounded.
        ctx.method_25294(x + 1, y, x + w - 1, y + h, fill);
        // Side strips fill the left and right columns minus their end pixels, so with the first
        // rectangle only the four corners stay empty.
        ctx.method_25294(x, y + 1, x + 1, y + h - 1, fill);
        ctx.method_25294(x + w - 1, y + 1, x + w, y + h - 1, fill);
        // Border strips are drawn over the fill's edge pixels, so a translucent border shows the
        // fill beneath it. w and h should be at least 2.
        ctx.method_25294(x + 1, y, x + w - 1, y + 1, border);       // top
        ctx.method_25294(x + 1, y + h - 1, x + w - 1, y + h, border); // bottom
        ctx.method_25294(x, y + 1, x + 1, y + h - 1, border);       // left
        ctx.method_25294(x + w - 1, y + 1, x + w, y + h - 1, border); // right
    }
}
