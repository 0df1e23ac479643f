/*
 * A Curios ICurioRenderer that builds a Modelcampanaseisentityalt in its constructor. It is fed
 * the layer BraretoModLayerDefinitions.DIMENSIONAL_TV_4, looked up through
 * Minecraft.m_91087_().m_167973_() as the renderer is created.
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanaseisentityalt;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class DimensionalTV4Renderer implements ICurioRenderer {
	private final Modelcampanaseisentityalt<LivingEntity> model;

	public DimensionalTV4Renderer() {
		this.model = new Modelcampanaseisentityalt<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.DIMENSIONAL_TV_4));
	}
}
