package net.fabricmc.api;

/** Stand-in for Fabric's ClientModInitializer (not the real Fabric): what a "client" entrypoint implements. */
public interface ClientModInitializer {
	void onInitializeClient();
}
