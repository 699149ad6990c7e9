package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's SoundManager (not the real game): keeps and prints each sound instead of playing it. */
public class class_1144 {

	public final List<class_1109> played = new ArrayList<>();

	public void method_4873(class_1109 sound) {
		played.add(sound);
		System.out.println("[sound] " + sound.sound().id() + " pitch " + sound.pitch());
	}
}
