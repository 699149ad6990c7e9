package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ClientWorld (not the real game): a time of day and the blocks that aren't air. */
public class class_638 {

	public long timeOfDay;
	public final Map<class_2338, class_2248> blocks = new HashMap<>();

	public long method_8532() { return timeOfDay; }

	public class_2680 method_8320(class_2338 pos) {
		return new class_2680(blocks.getOrDefault(pos, class_2246.AIR));
	}
}
