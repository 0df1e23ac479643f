/*
 * Curios renderer that keeps a Modelbellunoreentidad, baked once at construction from the layer
 * registered as RUN_IT_BACK_V_2.
 */
package brareto.client.renderer;

import brareto.client.model.Modelbellunoreentidad;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class RunItBackV2Renderer implements ICurioRenderer {
	private final Modelbellunoreentidad<LivingEntity> model;

	public RunItBackV2Renderer() {
		// The RunItBack variants share this model class, so only the layer constant sets them
		// apart.
		this.model = new Modelbellunoreentidad<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.RUN_IT_BACK_V_2));
	}
}
