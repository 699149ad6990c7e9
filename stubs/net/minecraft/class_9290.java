package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's LoreComponent (not the real game): an item's lore lines. */
public record class_9290(List<class_2561> comp_2400) {}
