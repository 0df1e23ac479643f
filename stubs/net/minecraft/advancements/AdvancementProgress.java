// Stand-in of the host (Minecraft 1.20.1): progress on an advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

public class AdvancementProgress {
	private final List<String> remaining = new ArrayList<>();

	/**
	 * Nothing ever fills remaining, so this is always true here, while Minecraft's progress
	 * depends on the criteria granted.
	 */
	public boolean m_8193_() {
		return remaining.isEmpty();
	}

	public Iterable<String> m_8219_() {
		return remaining;
	}
}
