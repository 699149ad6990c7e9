package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Minecraft's ClientPlayNetworkHandler (not the real game): the player list. */
public class class_634 {

	public final Map<UUID, class_640> playerList = new HashMap<>();

	public class_640 method_2871(UUID id) { return playerList.get(id); }
}
