package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's VertexConsumerProvider (not the real game): one consumer a render layer. */
public class class_4597 {

	public final Map<class_1921, class_4588> buffers = new LinkedHashMap<>();

	public class_4588 method_73477(class_1921 layer) { return buffers.computeIfAbsent(layer, class_4588::new); }
}
