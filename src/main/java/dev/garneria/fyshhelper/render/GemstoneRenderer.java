/*
 * Draws a box around each nearby gemstone cluster every frame, from a callback that init registers
 * on the before-translucent world render event. render reads the config and the list from
 * GemstoneTracker. It then makes one outline pass and, if fillBoxes is set, a second translucent
 * fill pass over the same list, using the same skip rule and the same timestamp. Ready clusters
 * get green and the rest red; clusters that are not ready are skipped entirely unless
 * showRechargingBoxes is on.
 */
package dev.garneria.fyshhelper.render;

import dev.garneria.fyshhelper.config.ModConfig;
import dev.garneria.fyshhelper.core.ClusterEntry;
import dev.garneria.fyshhelper.core.GemstoneTracker;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_9974;

/**
 * Draws a thin green box around gemstone clusters that are ready and a red box around
 * clusters still on cooldown, optionally with a translucent fill.
 */
public final class GemstoneRenderer {

    /**
     * Shrinks each box by this much on every side, so a box spans 1 - 2 × 0.08 = 0.84 blocks per
     * axis.
     */
    private static final float INSET = 0.08f;

    private GemstoneRenderer() {
    }

    /** Registers the world-render callback. */
    public static void init() {
        WorldRenderEvents.BEFORE_TRANSLUCENT.register(GemstoneRenderer::render);
    }

    /**
     * Both early returns come before the stack call below, so nothing is left unbalanced when the
     * feature is off or no cluster is near.
     */
    private static void render(WorldRenderContext ctx) {
        ModConfig cfg = ModConfig.get();
        if (!cfg.gemstoneEsp) {
            return;
        }
        List<ClusterEntry> clusters = GemstoneTracker.INSTANCE.nearby();
        if (clusters.isEmpty()) {
            return;
        }
        // Read once so both passes judge readiness at the same instant, and a cluster can't get an
        // outline of one colour and a fill of the other.
        long now = System.currentTimeMillis();
        // Block coordinates are made relative to this camera position; a block at x = 10 with the
        // camera at x = 5.5 gives a box from 4.58 to 5.42.
        class_243 cam = ctx.worldState().field_63082.field_63078;
        class_4587 ms = ctx.matrices();
        // Paired with the stack call at the end of render.
        ms.method_22903();
        class_4588 lines = ctx.consumers()
                .method_73477(class_1921.method_23594());
        // Pass 1 hands this entry to the outline calls, while pass 2 hands over the whole stack
        // ms.
        class_4587.class_4665 matrix = ms.method_23760();

        // Pass 1: outlines.
        for (ClusterEntry c : clusters) {
            boolean ready = c.ready(now);
            // Pass 2 repeats this test, so both passes cover exactly the same set of clusters.
            if (!ready && !cfg.showRechargingBoxes) {
                continue;
            }
            class_2338 p = c.pos();
            double x0 = p.method_10263() + INSET - cam.field_1352;
            double y0 = p.method_10264() + INSET - cam.field_1351;
            double z0 = p.method_10260() + INSET - cam.field_1350;
            double x1 = p.method_10263() + 1 - INSET - cam.field_1352;
            double y1 = p.method_10264() + 1 - INSET - cam.field_1351;
            double z1 = p.method_10260() + 1 - INSET - cam.field_1350;
            if (ready) {
                class_9974.method_62292(matrix, lines, x0, y0, z0, x1, y1, z1,
                        0.37f, 0.89f, 0.55f, 1.0f); // Theme.GREEN
            } else {
                class_9974.method_62292(matrix, lines, x0, y0, z0, x1, y1, z1,
                        1.0f, 0.39f, 0.39f, 1.0f); // Theme.RED
            }
        }

        // Pass 2: translucent fill.
        if (cfg.fillBoxes) {
            class_4588 quads = ctx.consumers()
                    .method_73477(class_1921.method_49047());
            for (ClusterEntry c : clusters) {
                boolean ready = c.ready(now);
                if (!ready && !cfg.showRechargingBoxes) {
                    continue;
                }
                class_2338 p = c.pos();
                // Same bounds as pass 1, narrowed to float for the fill call.
                float x0 = (float) (p.method_10263() + INSET - cam.field_1352);
                float y0 = (float) (p.method_10264() + INSET - cam.field_1351);
                float z0 = (float) (p.method_10260() + INSET - cam.field_1350);
                float x1 = (float) (p.method_10263() + 1 - INSET - cam.field_1352);
                float y1 = (float) (p.method_10264() + 1 - INSET - cam.field_1351);
                float z1 = (float) (p.method_10260() + 1 - INSET - cam.field_1350);
                if (ready) {
                    // Same colours as the outlines, but with 0.18 instead of 1.0 as the fourth
                    // channel.
                    class_9974.method_62294(ms, quads, x0, y0, z0, x1, y1, z1,
                            0.37f, 0.89f, 0.55f, 0.18f);
                } else {
                    class_9974.method_62294(ms, quads, x0, y0, z0, x1, y1, z1,
                            1.0f, 0.39f, 0.39f, 0.18f);
                }
            }
        }
        ms.method_22909();
    }
}
