package dev.garneria.fyshhelper.ui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Base for Fysh Helper menu screens: draws the default background, paints a centred panel,
 * shows a centred title, and Esc returns to {@link #parent}. Subclasses implement
 * {@link #buildWidgets} — rebuilt on {@code init} / window resize — and may draw extra
 * content from {@code method_25394} after calling {@code super}. Cards live at
 * {@code (panelX + 12, contentTop())} across {@code PANEL_W - 24} px.
 */
public abstract class FyshScreen extends class_437 {

    protected static final int PANEL_W = 240;

    protected final class_437 parent;
    protected int panelX;
    protected int panelY;
    protected int panelH;

    protected FyshScreen(class_2561 title, class_437 parent) {
        super(title);
        this.parent = parent;
    }

    /** Total height of the panel content; used to size and center the panel. */
    protected abstract int contentHeight();

    @Override
    protected void method_25426() {
        // Panel fields are set before buildWidgets, because widget positions are derived from
        // them.
        panelH = contentHeight();
        panelX = (field_22789 - PANEL_W) / 2;
        // Clamped to 8 so a panel taller than the window starts near the top. Example: panel 300
        // in a 240 window gives (240 - 300) / 2 = -30, clamped to 8.
        panelY = Math.max(8, (field_22790 - panelH) / 2);
        buildWidgets();
    }

    /** (Re)creates widgets via {@code method_37063}. */
    protected abstract void buildWidgets();

    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        super.method_25420(ctx, mouseX, mouseY, deltaTicks);
        Theme.panel(ctx, panelX, panelY, PANEL_W, panelH, Theme.PANEL, Theme.PANEL_BORDER);
        ctx.method_27534(field_22793, field_22785, panelX + PANEL_W / 2, panelY + 9, Theme.TEXT);
        ctx.method_25294(panelX + 12, panelY + 23, panelX + PANEL_W - 12, panelY + 24, Theme.DIVIDER);
    }

    @Override
    public void method_25419() {
        // Returns to the parent; the root menu passes null and overrides this.
        field_22787.method_1507(parent);
    }

    /** y where the first card starts. */
    protected int contentTop() {
        // 30 px clears the title at +9 and the divider at +23.
        return panelY + 30;
    }
}
