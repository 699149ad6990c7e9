/*
 * Root menu with no parent screen. buildWidgets stacks rows 24 px apart from contentTop. It adds
 * two toggles that write the config and save at once, then three buttons that open child screens
 * with this screen as their parent. A Done button follows after an extra 8 px gap.
 */
package dev.garneria.fyshhelper.ui;

import dev.garneria.fyshhelper.config.ModConfig;

import net.minecraft.class_2561;

/**
 * Root in-game config menu. Top-level features as toggles, plus nested screens for
 * widgets, HUD layout editing, and additional settings. Esc closes the menu.
 */
public class MenuScreen extends FyshScreen {

    public MenuScreen() {
        super(class_2561.method_43470("Fysh Helper"), null);
    }

    @Override
    protected int contentHeight() {
        // Rows start 30 px below the panel top, and Done ends at 158 + 20 = 178, leaving 14 px of
        // padding within 192.
        return 192;
    }

    @Override
    protected void buildWidgets() {
        ModConfig cfg = ModConfig.get();
        int x = panelX + 12;
        int w = PANEL_W - 24;
        int y = contentTop();

        this.method_37063(new ModernToggle(x, y, w, 20, class_2561.method_43470("Gemstone ESP"),
                () -> cfg.gemstoneEsp, v -> {
            cfg.gemstoneEsp = v;
            cfg.save();
        }));
        y += 24;
        this.method_37063(new ModernToggle(x, y, w, 20, class_2561.method_43470("HUD"),
                () -> cfg.hudEnabled, v -> {
            cfg.hudEnabled = v;
            cfg.save();
        }));
        y += 24;
        this.method_37063(new ModernButton(x, y, w, 20, class_2561.method_43470("Widgets…"), true,
                () -> this.field_22787.method_1507(new WidgetsScreen(this))));
        y += 24;
        this.method_37063(new ModernButton(x, y, w, 20, class_2561.method_43470("Edit HUD Layout…"), true,
                () -> this.field_22787.method_1507(new HudEditScreen(this))));
        y += 24;
        this.method_37063(new ModernButton(x, y, w, 20, class_2561.method_43470("Settings…"), true,
                () -> this.field_22787.method_1507(new SettingsScreen(this))));
        y += 32;
        this.method_37063(new ModernButton(x, y, w, 20, class_2561.method_43470("Done"),
                false, this::method_25419));
    }

    /**
     * Overrides the return-to-parent close, because the parent here is null; it sets the current
     * screen to null instead.
     */
    @Override
    public void method_25419() {
        this.field_22787.method_1507(null);
    }
}
