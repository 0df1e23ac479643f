/*
 * Curios renderer owning one Modelcampanadosentidad. The constructor creates it from the W_BELL_1
 * layer through the Minecraft client instance, which must already exist when it runs.
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanadosentidad;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class WBell1Renderer implements ICurioRenderer {
	private final Modelcampanadosentidad<LivingEntity> model;

	public WBell1Renderer() {
		this.model = new Modelcampanadosentidad<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.W_BELL_1));
	}
}
