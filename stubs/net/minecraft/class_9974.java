package net.minecraft;

/** Stand-in for Minecraft's VertexRendering (not the real game): each box is recorded in its consumer. */
public final class class_9974 {

	private class_9974() {}

	public static void method_62292(class_4587.class_4665 entry, class_4588 consumer, double x0, double y0, double z0,
			double x1, double y1, double z1, float r, float g, float b, float a) {
		consumer.boxes.add(new class_4588.Box(x0, y0, z0, x1, y1, z1, r, g, b, a));
	}

	public static void method_62294(class_4587 matrices, class_4588 consumer, float x0, float y0, float z0,
			float x1, float y1, float z1, float r, float g, float b, float a) {
		consumer.boxes.add(new class_4588.Box(x0, y0, z0, x1, y1, z1, r, g, b, a));
	}
}
