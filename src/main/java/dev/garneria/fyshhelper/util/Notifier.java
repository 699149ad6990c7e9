/*
 * Static alert helpers: gemReady and abilityReady show text through overlay and then play a sound,
 * while bossAlert only plays a sound.
 */
package dev.garneria.fyshhelper.util;

import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;

public final class Notifier {
    private Notifier() {}

    public static void overlay(String message) {
        class_310 client = class_310.method_1551();
        // The text is skipped while field_1705 is still null, so an early call does nothing
        // instead of throwing.
        if (client.field_1705 != null) {
            client.field_1705.method_1758(class_2561.method_43470(message), false);
        }
    }

    public static void gemReady() {
        class_310 client = class_310.method_1551();
        overlay("♦ A gemstone node near you is ready!");
        client.method_1483().method_4873(class_1109.method_4758(class_3417.field_26980, 1.4F));
    }

    public static void abilityReady(String name) {
        class_310 client = class_310.method_1551();
        // An empty name falls back to "Rod ability"; a null name throws on isEmpty before any text
        // or sound.
        overlay("⚓ " + (name.isEmpty() ? "Rod ability" : name) + " is ready!");
        client.method_1483().method_4873(class_1109.method_4758(class_3417.field_14627, 1.2F));
    }

    public static void bossAlert(String name) {
        class_310 client = class_310.method_1551();
        client.method_1483().method_4873(class_1109.method_4758(class_3417.field_14709, 0.7F));
    }
}
