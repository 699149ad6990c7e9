package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Fabric's Event (not the real Fabric): the listeners in the order they came, for the stand-in game to call. */
public final class Event<T> {

	private final List<T> listeners = new ArrayList<>();

	/**
	 * Fabric's abstract Event calls listeners through invoker().
	 */
	public void register(T listener) { listeners.add(listener); }

	public List<T> listeners() { return listeners; }
}
