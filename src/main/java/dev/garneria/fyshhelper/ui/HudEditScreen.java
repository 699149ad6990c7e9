/*
 * Lets the player move HUD widgets with the mouse. On init it adds a DraggableWidget for each
 * widget in HudWidgets.all() whose config state exists and is enabled, placed where HudLayout
 * resolves it for the current screen size. While dragging, each one tracks its own position, and
 * on release it reports that position to HudLayout.storeDragged. method_25419, which the Done
 * button also calls, saves the config and reopens the parent screen.
 */
package dev.garneria.fyshhelper.ui;

import dev.garneria.fyshhelper.config.HudWidgetState;
import dev.garneria.fyshhelper.config.ModConfig;
import dev.garneria.fyshhelper.hud.HudLayout;
import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.hud.HudWidgets;

import net.minecraft.class_1144;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_6382;

/**
 * Live HUD drag editor: opened from the menu so you can reposition widgets while
 * watching the game. A light translucent overlay sits behind the enabled widgets, a 1px
 * marker outlines the hovered one, and a small "Done" button floats bottom-center.
 */
public class HudEditScreen extends class_437 {

    private final class_437 parent;

    public HudEditScreen(class_437 parent) {
        super(class_2561.method_43470("Edit HUD Layout"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        ModConfig cfg = ModConfig.get();
        for (HudWidget w : HudWidgets.all()) {
            HudWidgetState st = cfg.widgets.get(w.id());
            if (st == null || !st.enabled) {
                continue;
            }
            // Minimum of 40 by 18, so a widget that reports a small or zero size still has an area
            // large enough to grab.
            int ww = Math.max(40, w.width());
            int wh = Math.max(18, w.height());
            // Resolved with the enlarged size ww by wh, which is also the size the widget later
            // reports to storeDragged.
            int x = HudLayout.resolveX(st, ww, this.field_22789);
            int y = HudLayout.resolveY(st, wh, this.field_22790);
            this.method_37063(new DraggableWidget(w, x, y, ww, wh));
        }
        // Done is 120 px wide, centred horizontally and placed 28 px above the bottom; a screen
        // width of 480 puts it at x = 180.
        this.method_37063(new ModernButton(
                (this.field_22789 - 120) / 2, this.field_22790 - 28, 120, 20,
                class_2561.method_43470("Done"), false, this::method_25419));
    }

    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        // Only a light overlay instead of the default background, so the HUD stays visible while adjusting.
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0x66000000);
        ctx.method_25300(this.field_22793, "Drag widgets to reposition", this.field_22789 / 2, 10, Theme.TEXT_DIM);
    }

    @Override
    public void method_25419() {
        // The only config save in this screen happens here, before switching back to the parent.
        ModConfig.get().save();
        this.field_22787.method_1507(parent);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /** A HUD widget placed at its resolved position that can be dragged around the screen. */
    private class DraggableWidget extends class_339 {
        private final HudWidget widget;
        /**
         * fx and fy hold the unrounded, unclamped drag position, so fractional offsets add up
         * instead of being lost to rounding on each event.
         */
        private double fx;
        private double fy;

        DraggableWidget(HudWidget widget, int x, int y, int w, int h) {
            super(x, y, w, h, class_2561.method_43470(widget.title()));
            this.widget = widget;
            this.fx = x;
            this.fy = y;
        }

        @Override
        protected void method_48579(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
            // The widget draws its real content at its current position; the outline below is
            // added only while the pointer hovers over it.
            this.widget.render(ctx, this.method_46426(), this.method_46427());
            if (this.method_49606()) {
                int w = this.method_25368();
                int h = this.method_25364();
                int c = Theme.BORDER_HOVER;
                // Four 1 px rectangles form the outline: the top row, the bottom row, the left
                // column and the right column, all inside the widget's bounds.
                ctx.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + w, this.method_46427() + 1, c);
                ctx.method_25294(this.method_46426(), this.method_46427() + h - 1, this.method_46426() + w, this.method_46427() + h, c);
                ctx.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + 1, this.method_46427() + h, c);
                ctx.method_25294(this.method_46426() + w - 1, this.method_46427(), this.method_46426() + w, this.method_46427() + h, c);
            }
        }

        @Override
        public void method_25348(class_11909 click, boolean doubled) {
            // Resyncs with the on-screen position at each press, because fx and fy may have run
            // past the clamp during the last drag. With a screen width of 400, a widget width of
            // 60 and fx reaching 370, the widget sits at 340; without this resync, the next drag
            // would need 30 px of leftward motion before the widget moved.
            this.fx = this.method_46426();
            this.fy = this.method_46427();
        }

        @Override
        protected void method_25349(class_11909 click, double offsetX, double offsetY) {
            this.fx += offsetX;
            this.fy += offsetY;
            // Keeps the widget fully on screen: x runs from 0 to screen width minus widget width,
            // and y likewise. The clamp applies only to the shown position, never to fx or fy.
            int nx = (int) Math.round(Math.max(0, Math.min(HudEditScreen.this.field_22789 - this.method_25368(), this.fx)));
            int ny = (int) Math.round(Math.max(0, Math.min(HudEditScreen.this.field_22790 - this.method_25364(), this.fy)));
            this.method_48229(nx, ny);
        }

        @Override
        public void method_25357(class_11909 click) {
            // Called on release with the final position, the widget size and the screen size.
            HudLayout.storeDragged(this.widget.id(), this.method_46426(), this.method_46427(),
                    this.method_25368(), this.method_25364(),
                    HudEditScreen.this.field_22789, HudEditScreen.this.field_22790);
        }

        @Override
        protected void method_47399(class_6382 builder) {
            this.method_37021(builder);
        }

        @Override
        public void method_25354(class_1144 soundManager) {
            // no-op: dragging should not play the button click
        }
    }
}
