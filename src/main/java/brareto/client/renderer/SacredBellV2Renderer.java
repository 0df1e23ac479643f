/*
 * Curios renderer that holds a Modelsacredfieldbell_entity, built once at construction from the
 * SACRED_BELL_V_2 layer.
 */
package brareto.client.renderer;

import brareto.client.model.Modelsacredfieldbell_entity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class SacredBellV2Renderer implements ICurioRenderer {
	private final Modelsacredfieldbell_entity<LivingEntity> model;

	public SacredBellV2Renderer() {
		// The SacredBell variants share this model class, so the layer constant is the only
		// difference between them.
		this.model = new Modelsacredfieldbell_entity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.SACRED_BELL_V_2));
	}
}
