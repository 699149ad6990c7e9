package dev.garneria.fyshhelper.core;

import net.minecraft.class_2338;

/** One gemstone cluster the tracker knows of. */
public final class ClusterEntry {

	private final class_2338 pos;
	/** When it is ready again; 0 for a cluster never mined, or whose ready chime is done. */
	long readyAt;

	ClusterEntry(class_2338 pos) {
		this.pos = pos;
	}

	public class_2338 pos() { return pos; }

	/**
	 * A readyAt of 0 counts as ready at any time.
	 */
	public boolean ready(long now) { return now >= readyAt; }
}
