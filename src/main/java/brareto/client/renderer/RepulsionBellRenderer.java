/*
 * Curios renderer that keeps a Modelrepulsionbell_entity, baked once at construction from the
 * layer registered as REPULSION_BELL.
 */
package brareto.client.renderer;

import brareto.client.model.Modelrepulsionbell_entity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class RepulsionBellRenderer implements ICurioRenderer {
	private final Modelrepulsionbell_entity<LivingEntity> model;

	public RepulsionBellRenderer() {
		// The layer is reached through the client-only Minecraft class, so this renderer must be
		// constructed on the client.
		this.model = new Modelrepulsionbell_entity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.REPULSION_BELL));
	}
}
