// Stand-in of the host (Minecraft 1.20.1): something that holds items.
package net.minecraft.world;

public interface Container {
	void m_6596_();
}
