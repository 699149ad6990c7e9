package net.minecraft;

/** Stand-in for Minecraft's Click (not the real game): one mouse press. */
public record class_11909(double x, double y, int button) {}
