/*
 * Curios renderer that keeps a Modelcampanacincoentity, baked once at construction from the layer
 * registered as SMOKE_SCREEN_V_2.
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanacincoentity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class SmokeScreenV2Renderer implements ICurioRenderer {
	private final Modelcampanacincoentity<LivingEntity> model;

	public SmokeScreenV2Renderer() {
		// The smoke screen renderers share this model class, so only the layer constant sets them
		// apart.
		this.model = new Modelcampanacincoentity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.SMOKE_SCREEN_V_2));
	}
}
