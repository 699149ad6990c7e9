package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's InGameHud (not the real game): keeps and prints each overlay message. */
public class class_329 {

	public final List<String> overlays = new ArrayList<>();

	public void method_1758(class_2561 message, boolean tinted) {
		// Every message is kept; InGameHud shows only the latest one.
		overlays.add(message.getString());
		System.out.println("[overlay] " + message.getString());
	}
}
