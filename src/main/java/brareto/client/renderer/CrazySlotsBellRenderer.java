/*
 * A Curios ICurioRenderer that builds a Modelcrazyslotentity in its constructor from the layer
 * BraretoModLayerDefinitions.CRAZY_SLOTS_BELL, looked up through Minecraft.m_91087_().m_167973_().
 */
package brareto.client.renderer;

import brareto.client.model.Modelcrazyslotentity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class CrazySlotsBellRenderer implements ICurioRenderer {
	private final Modelcrazyslotentity<LivingEntity> model;

	public CrazySlotsBellRenderer() {
		this.model = new Modelcrazyslotentity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.CRAZY_SLOTS_BELL));
	}
}
