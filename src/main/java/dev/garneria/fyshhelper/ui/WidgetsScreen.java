/*
 * Shows an enable toggle for each HUD widget that has a config state, in HudWidgets.all() order,
 * followed by a Done button. Each toggle reads and writes enabled on that widget's state object,
 * then saves the config.
 */
package dev.garneria.fyshhelper.ui;

import dev.garneria.fyshhelper.config.HudWidgetState;
import dev.garneria.fyshhelper.config.ModConfig;
import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.hud.HudWidgets;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Lists the HUD widgets that have a config entry, each with an enable toggle. Positions
 * are set in the drag editor; this page only governs on/off.
 */
public class WidgetsScreen extends FyshScreen {

    public WidgetsScreen(class_437 parent) {
        super(class_2561.method_43470("HUD Widgets"), parent);
    }

    @Override
    protected int contentHeight() {
        // Counts every widget in HudWidgets.all() at 23 px per row, including any that
        // buildWidgets skips; three widgets give 30 + 69 + 8 + 22 + 12 = 141.
        return 30 + HudWidgets.all().size() * 23 + 8 + 22 + 12;
    }

    @Override
    protected void buildWidgets() {
        ModConfig cfg = ModConfig.get();
        int x = panelX + 12;
        int w = PANEL_W - 24;
        int y = contentTop();
        for (HudWidget widget : HudWidgets.all()) {
            HudWidgetState st = cfg.widgets.get(widget.id());
            // A widget without a state gets no row and does not advance y.
            if (st == null) {
                continue;
            }
            this.method_37063(new ModernToggle(x, y, w, 19,
                    class_2561.method_43470(widget.title()),
                    () -> st.enabled,
                    v -> {
                        st.enabled = v;
                        cfg.save();
                    }));
            y += 23;
        }
        y += 8;
        this.method_37063(new ModernButton(x, y, w, 20, class_2561.method_43470("Done"),
                false, this::method_25419));
    }
}
