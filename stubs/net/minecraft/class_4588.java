package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's VertexConsumer (not the real game): records the boxes drawn into one render layer. */
public class class_4588 {

	public record Box(double x0, double y0, double z0, double x1, double y1, double z1, float r, float g, float b, float a) {}

	public final class_1921 layer;
	public final List<Box> boxes = new ArrayList<>();

	public class_4588(class_1921 layer) {
		this.layer = layer;
	}
}
