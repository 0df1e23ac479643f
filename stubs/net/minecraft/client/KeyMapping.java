// Stand-in of the host (Minecraft 1.20.1): a key binding; the keyboard sets it down and up.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final int key;
	private boolean isDown;
	private int clickCount;

	/**
	 * Unlike Minecraft's constructor, this one does not add the mapping to ALL; only register
	 * does.
	 */
	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	/** Called by the keyboard for every mapping bound to the key. */
	public static void m_90837_(int key, boolean down) {
		for (KeyMapping mapping : new ArrayList<>(ALL))
			if (mapping.key == key) {
				if (down)
					mapping.clickCount++;
				mapping.m_7249_(down);
			}
	}

	public static void register(KeyMapping mapping) {
		ALL.add(mapping);
	}

	public static List<KeyMapping> all() {
		return ALL;
	}

	public String m_90860_() {
		return name;
	}

	public int key() {
		return key;
	}

	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
