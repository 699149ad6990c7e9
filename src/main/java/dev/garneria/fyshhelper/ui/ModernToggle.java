package dev.garneria.fyshhelper.ui;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

/**
 * A flat, modern on/off switch row: dark rounded panel fill, 1px border that lifts on
 * hover, left-aligned label, and a small green/grey status pill on the right. Used for
 * boolean config so toggles visually match {@link ModernButton}.
 */
public class ModernToggle extends class_339 {

    private static final int PILL_W = 24;
    private static final int PILL_H = 12;

    private final BooleanSupplier getter;
    private final Consumer<Boolean> setter;

    public ModernToggle(int x, int y, int width, int height, class_2561 label,
                        BooleanSupplier getter, Consumer<Boolean> setter) {
        super(x, y, width, height, label);
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    protected void method_48579(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        boolean hover = this.method_49606();
        // Read every frame, so changes made elsewhere show immediately.
        boolean on = this.getter.getAsBoolean();
        int fill = hover ? Theme.BUTTON_HOVER : Theme.BUTTON;
        int border = hover ? Theme.BORDER_HOVER : Theme.BORDER;
        Theme.panel(ctx, this.method_46426(), this.method_46427(),
                this.method_25368(), this.method_25364(), fill, border);

        class_327 tr = class_310.method_1551().field_1772;
        int ty = this.method_46427() + (this.method_25364() - 8) / 2;
        ctx.method_27535(tr, this.method_25369(), this.method_46426() + 8, ty, Theme.TEXT);

        // Pill on the right: tinted-on/tinted-off track + a bright knob that sits right
        // (ON, green) or left (OFF, grey).
        int px = this.method_46426() + this.method_25368() - PILL_W - 8;
        // Example: height 19 gives py = y + (19 - 12) / 2 = y + 3 with integer division.
        int py = this.method_46427() + (this.method_25364() - PILL_H) / 2;
        // Tracks carry alpha 0x70 so the row shows through; the on-track RGB matches Theme.GREEN.
        int pillFill = on ? 0x705FE38D : 0x70444248;
        int pillBorder = on ? Theme.GREEN : Theme.BORDER;
        Theme.panel(ctx, px, py, PILL_W, PILL_H, pillFill, pillBorder);
        // The knob is PILL_H - 4 = 8 px square with a 2 px inset. When on, x = px + 24 - 12 + 2 =
        // px + 14, ending at px + 22, 2 px from the track's right edge. When off, it starts at px
        // + 2.
        int knobX = on ? px + PILL_W - PILL_H + 2 : px + 2;
        ctx.method_25294(knobX, py + 2, knobX + PILL_H - 4, py + PILL_H - 2,
                on ? Theme.GREEN : Theme.TEXT_DIM);
    }

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        // Flips whatever the getter reports, so the toggle holds no state of its own.
        this.setter.accept(!this.getter.getAsBoolean());
    }

    @Override
    protected void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }
}
