/*
 * A Curios ICurioRenderer that, on construction, builds a Modelcampanaentidad from the layer
 * BraretoModLayerDefinitions.BELL_TEST, reached through Minecraft.m_91087_().m_167973_().
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanaentidad;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class BellTestRenderer implements ICurioRenderer {
	private final Modelcampanaentidad<LivingEntity> model;

	public BellTestRenderer() {
		this.model = new Modelcampanaentidad<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.BELL_TEST));
	}
}
