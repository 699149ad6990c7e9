package net.minecraft;

/** Stand-in for Minecraft's Block (not the real game). */
public record class_2248(String name) {}
