package net.fabricmc.fabric.api.networking.v1;

/** Stand-in for Fabric's PacketSender (not the real Fabric); the mod sends nothing. */
public interface PacketSender {}
