/*
 * Curios renderer that keeps a Modelcampanaportal_entity, built once at construction from the
 * layer registered as PORTAL_V_1.
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanaportal_entity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class PortalV1Renderer implements ICurioRenderer {
	private final Modelcampanaportal_entity<LivingEntity> model;

	public PortalV1Renderer() {
		// The other portal variant renderers share this model class and differ only in which layer
		// constant they read.
		this.model = new Modelcampanaportal_entity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.PORTAL_V_1));
	}
}
