package net.minecraft;

/** Stand-in for Minecraft's NarrationMessageBuilder (not the real game); nothing here narrates. */
public interface class_6382 {}
