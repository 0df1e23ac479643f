// Stand-in of the host (Minecraft 1.20.1): structure templates; none ships, so each is empty.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	public StructureTemplate m_230359_(ResourceLocation id) {
		return new StructureTemplate(id);
	}
}
