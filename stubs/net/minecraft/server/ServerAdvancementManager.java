// Stand-in of the host (Minecraft 1.20.1): the server's advancements; no advancement file ships, so none is found.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	public Advancement m_136041_(ResourceLocation id) {
		return null;
	}
}
