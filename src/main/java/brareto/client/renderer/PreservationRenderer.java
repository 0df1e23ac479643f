/*
 * Curios renderer that holds a Modelpreservationentity, built once at construction from the layer
 * registered as PRESERVATION.
 */
package brareto.client.renderer;

import brareto.client.model.Modelpreservationentity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class PreservationRenderer implements ICurioRenderer {
	private final Modelpreservationentity<LivingEntity> model;

	public PreservationRenderer() {
		// The layer is looked up through the client-only Minecraft class, so this renderer can
		// only be constructed client-side.
		this.model = new Modelpreservationentity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.PRESERVATION));
	}
}
