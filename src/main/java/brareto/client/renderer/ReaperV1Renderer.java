/*
 * Curios renderer that holds a Modelcampanatresentity, built once at construction from the
 * REAPER_V_1 layer.
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanatresentity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class ReaperV1Renderer implements ICurioRenderer {
	private final Modelcampanatresentity<LivingEntity> model;

	public ReaperV1Renderer() {
		// The model class is shared with ReaperBell1Renderer; the layer constant is what differs.
		this.model = new Modelcampanatresentity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.REAPER_V_1));
	}
}
