/*
 * Draws a clickable button and runs a callback when it is clicked. Rendering calls Theme.panel
 * with a fill and border that depend on hover, centres the label, and can add a "›" near the right
 * edge.
 */
package dev.garneria.fyshhelper.ui;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

/**
 * A flat, modern button: dark rounded panel fill, 1px border that lifts on hover,
 * label centred.
 */
public class ModernButton extends class_339 {

    private final Runnable onPress;
    /**
     * Set to true by the menu's Widgets, Edit HUD Layout and Settings buttons.
     */
    private final boolean chevron;

    /**
     * @param chevron trailing arrow hint for buttons that open a child screen
     */
    public ModernButton(int x, int y, int width, int height, class_2561 label,
                        boolean chevron, Runnable onPress) {
        super(x, y, width, height, label);
        this.onPress = onPress;
        this.chevron = chevron;
    }

    @Override
    protected void method_48579(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        boolean hover = this.method_49606();
        int fill = hover ? Theme.BUTTON_HOVER : Theme.BUTTON;
        int border = hover ? Theme.BORDER_HOVER : Theme.BORDER;
        Theme.panel(ctx, this.method_46426(), this.method_46427(),
                this.method_25368(), this.method_25364(), fill, border);

        class_327 tr = class_310.method_1551().field_1772;
        // The label dims when field_22763 is false, while the chevron's colour follows hover
        // instead.
        int textColor = this.field_22763 ? Theme.TEXT : Theme.TEXT_DIM;
        // The text offset is (height - 8) / 2, so a 20 px button puts the text 6 px below its top
        // and a 19 px button puts it 5 px below.
        int ty = this.method_46427() + (this.method_25364() - 8) / 2;
        ctx.method_27534(tr, this.method_25369(), this.method_46426() + this.method_25368() / 2, ty, textColor);
        if (this.chevron) {
            // The chevron starts 10 px in from the right edge.
            ctx.method_25303(tr, "›", this.method_46426() + this.method_25368() - 10, ty,
                    hover ? Theme.TEXT : Theme.TEXT_DIM);
        }
    }

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        // onPress may be null, in which case a click does nothing.
        if (this.onPress != null) {
            this.onPress.run();
        }
    }

    @Override
    protected void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }
}
