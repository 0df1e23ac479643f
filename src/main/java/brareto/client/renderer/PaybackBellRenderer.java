/*
 * Curios renderer that keeps a Modelcampanapaybackentity, built once at construction from the
 * layer registered as PAYBACK_BELL.
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanapaybackentity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class PaybackBellRenderer implements ICurioRenderer {
	private final Modelcampanapaybackentity<LivingEntity> model;

	public PaybackBellRenderer() {
		// The layer is reached through the client-only Minecraft class, so this renderer can only
		// be built on the client.
		this.model = new Modelcampanapaybackentity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.PAYBACK_BELL));
	}
}
