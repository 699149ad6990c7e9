package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's ClientPlayerEntity (not the real game): where the player stands and what it holds. */
public class class_746 {

	public final UUID uuid = UUID.randomUUID();
	public double x;
	public double y;
	public double z;
	public class_2350 facing = class_2350.NORTH;
	public class_1799 mainHand = class_1799.EMPTY;

	public int method_31477() { return (int) Math.floor(x); }
	public int method_31478() { return (int) Math.floor(y); }
	public int method_31479() { return (int) Math.floor(z); }
	public class_2338 method_24515() { return new class_2338(method_31477(), method_31478(), method_31479()); }
	public class_2350 method_5735() { return facing; }
	public UUID method_5667() { return uuid; }
	public class_1799 method_6047() { return mainHand; }
}
