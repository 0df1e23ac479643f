/*
 * A Curios ICurioRenderer whose constructor builds a Modelcampanaportal_entity from the layer
 * BraretoModLayerDefinitions.BELL_PORTALS, looked up through Minecraft.m_91087_().m_167973_() when
 * the renderer is created.
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanaportal_entity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class BellPortalsRenderer implements ICurioRenderer {
	private final Modelcampanaportal_entity<LivingEntity> model;

	public BellPortalsRenderer() {
		this.model = new Modelcampanaportal_entity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.BELL_PORTALS));
	}
}
