package dev.garneria.fyshhelper.config;

/**
 * Where one HUD card sits and whether it is drawn. Anchors are 0 left or top, 1 centre, 2 right or
 * bottom; the offsets are added to the anchored place (see HudLayout).
 */
public class HudWidgetState {

	/**
	 * A card whose fields are all at their defaults sits at the top-left corner.
	 */
	public boolean enabled = true;
	public int anchorX;
	public int anchorY;
	public int offX;
	public int offY;
}
