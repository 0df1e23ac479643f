// Stand-in of the host (Minecraft 1.20.1): a crafting grid (the stand-in's is always empty).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class CraftingContainer implements Container {
	@Override
	public void m_6596_() {
	}
}
