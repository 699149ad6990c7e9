package net.minecraft;

/** Stand-in for Minecraft's RenderTickCounter (not the real game); no caller reads it. */
public class class_9779 {}
