package net.minecraft;

/** Stand-in for Minecraft's Item (not the real game). */
public class class_1792 {}
