/*
 * Curios renderer that keeps a Modelresurection_entity, baked once at construction from the layer
 * registered as RESURECTION_BELL.
 */
package brareto.client.renderer;

import brareto.client.model.Modelresurection_entity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class ResurectionBellRenderer implements ICurioRenderer {
	private final Modelresurection_entity<LivingEntity> model;

	public ResurectionBellRenderer() {
		// This renderer uses the same model class as the ResurectV renderers, with its own layer
		// constant.
		this.model = new Modelresurection_entity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.RESURECTION_BELL));
	}
}
