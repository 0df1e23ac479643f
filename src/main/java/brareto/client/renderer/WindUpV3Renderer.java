/*
 * Curios renderer owning one Modelcampanadosentidad. The constructor creates it from the
 * WIND_UP_V_3 layer through the Minecraft client instance, which must already exist.
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanadosentidad;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class WindUpV3Renderer implements ICurioRenderer {
	private final Modelcampanadosentidad<LivingEntity> model;

	public WindUpV3Renderer() {
		this.model = new Modelcampanadosentidad<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.WIND_UP_V_3));
	}
}
