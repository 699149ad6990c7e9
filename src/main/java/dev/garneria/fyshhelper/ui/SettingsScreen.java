/*
 * Edits four integer settings and five boolean settings in a single column. For each integer,
 * buildWidgets adds a minus/plus pair through stepperRow and records the row in steppers.
 * method_25394 then walks that list to draw each label and current value beside its buttons, using
 * the same 22 px row pitch. Every change writes the ModConfig field and saves immediately.
 */
package dev.garneria.fyshhelper.ui;

import dev.garneria.fyshhelper.config.ModConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.function.IntUnaryOperator;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Additional settings: numeric steppers (range, cooldowns, cycles) plus sound and box
 * toggles, stacked in a single column. Each stepper row shows the live value with -/+ nudgers.
 */
public class SettingsScreen extends FyshScreen {

    /**
     * Used only for drawing; get is read every frame, so the shown value follows config changes at
     * once.
     */
    private record Stepper(String label, IntSupplier get, String suffix) {
    }

    private final List<Stepper> steppers = new ArrayList<>();

    public SettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Settings"), parent);
    }

    @Override
    protected int contentHeight() {
        // Steppers take 4 × 22 px starting at offset 30, the fifth toggle lands at 206, and Done
        // sits at 236 and ends at 256, leaving 14 px of padding below it.
        return 270;
    }

    @Override
    protected void buildWidgets() {
        // buildWidgets runs again on init and on resize; without this clear, the rows would be
        // recorded and drawn twice.
        this.steppers.clear();
        ModConfig cfg = ModConfig.get();
        int x = panelX + 12;
        int w = PANEL_W - 24;
        int y = contentTop();

        // dec and inc only add or subtract the step, and the range is enforced in the setter. At
        // 96, for example, plus computes 104 and clamp stores 96 again.
        y = stepperRow(x, w, y, "ESP range", () -> cfg.espRangeBlocks, " bl",
                v -> cfg.espRangeBlocks = clamp(v, 8, 96), cur -> cur - 8, cur -> cur + 8);
        y = stepperRow(x, w, y, "Gem cooldown", () -> cfg.gemstoneCooldownMinutes, "m",
                v -> cfg.gemstoneCooldownMinutes = clamp(v, 1, 60), cur -> cur - 1, cur -> cur + 1);
        y = stepperRow(x, w, y, "Boss interval", () -> cfg.bossIntervalMinutes, "m",
                v -> cfg.bossIntervalMinutes = clamp(v, 5, 120), cur -> cur - 5, cur -> cur + 5);
        y = stepperRow(x, w, y, "Lucky cycle", () -> cfg.luckySpotMinutes, "m",
                v -> cfg.luckySpotMinutes = clamp(v, 1, 60), cur -> cur - 1, cur -> cur + 1);

        // Toggles stacked below the steppers, uniform height for a clean ladder.
        this.method_37063(new ModernToggle(x, y, w, 19, class_2561.method_43470("Show recharging boxes"),
                () -> cfg.showRechargingBoxes, v -> {
            cfg.showRechargingBoxes = v;
            cfg.save();
        }));
        // Toggles are 19 px tall on a 22 px pitch; the gap before Done is 30 px.
        y += 22;
        this.method_37063(new ModernToggle(x, y, w, 19, class_2561.method_43470("Fill ESP boxes"),
                () -> cfg.fillBoxes, v -> {
            cfg.fillBoxes = v;
            cfg.save();
        }));
        y += 22;
        this.method_37063(new ModernToggle(x, y, w, 19, class_2561.method_43470("Boss spawn sound"),
                () -> cfg.bossSound, v -> {
            cfg.bossSound = v;
            cfg.save();
        }));
        y += 22;
        this.method_37063(new ModernToggle(x, y, w, 19, class_2561.method_43470("Gem ready chime"),
                () -> cfg.gemReadySound, v -> {
            cfg.gemReadySound = v;
            cfg.save();
        }));
        y += 22;
        this.method_37063(new ModernToggle(x, y, w, 19, class_2561.method_43470("Ability ready sound"),
                () -> cfg.abilityReadySound, v -> {
            cfg.abilityReadySound = v;
            cfg.save();
        }));
        y += 30;
        this.method_37063(new ModernButton(x, y, w, 20, class_2561.method_43470("Done"),
                false, this::method_25419));
    }

    /** Adds a right-aligned −/+ pair nudging a value; label and live value are drawn in render. */
    private int stepperRow(int x, int w, int y, String label, IntSupplier get, String suffix,
                           IntConsumer set, IntUnaryOperator dec, IntUnaryOperator inc) {
        ModConfig cfg = ModConfig.get();
        // Minus sits at x + w - 44 and plus at x + w - 21, each 19 px wide, so plus ends 2 px
        // inside the row.
        this.method_37063(new ModernButton(x + w - 44, y, 19, 19, class_2561.method_43470("−"), false, () -> {
            // Reads the current value, applies the step, passes the result to set (which clamps
            // it), then saves.
            set.accept(dec.applyAsInt(get.getAsInt()));
            cfg.save();
        }));
        this.method_37063(new ModernButton(x + w - 21, y, 19, 19, class_2561.method_43470("+"), false, () -> {
            set.accept(inc.applyAsInt(get.getAsInt()));
            cfg.save();
        }));
        this.steppers.add(new Stepper(label, get, suffix));
        // Returns the next row's y, which buildWidgets threads through each call.
        return y + 22;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(ctx, mouseX, mouseY, deltaTicks);
        int x = panelX + 12;
        int w = PANEL_W - 24;
        // Starts again at contentTop and advances 22 px per stepper, matching stepperRow; this
        // works because the steppers are the first rows built.
        int y = contentTop();
        for (Stepper s : this.steppers) {
            ctx.method_25303(this.field_22793, s.label(), x + 2, y + 6, Theme.TEXT_DIM);
            String value = s.get().getAsInt() + s.suffix();
            int vw = this.field_22793.method_1727(value);
            // The value is right-aligned to end at x + w - 50, 6 px left of the minus button; a
            // value measuring 30 px starts at x + w - 80.
            ctx.method_25303(this.field_22793, value, x + w - 50 - vw, y + 6, Theme.TEXT);
            y += 22;
        }
    }

    /**
     * Returns min when v is below min and max when v is above max.
     */
    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }
}
