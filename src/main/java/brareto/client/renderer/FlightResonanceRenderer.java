/*
 * Curios renderer that holds a Modelflightcampana built once, when it is constructed, from the
 * layer registered as FLIGHT_RESONANCE.
 */
package brareto.client.renderer;

import brareto.client.model.Modelflightcampana;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class FlightResonanceRenderer implements ICurioRenderer {
	private final Modelflightcampana<LivingEntity> model;

	public FlightResonanceRenderer() {
		// The layer is fetched through the client-only Minecraft class, so this class can only be
		// constructed on the client.
		this.model = new Modelflightcampana<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.FLIGHT_RESONANCE));
	}
}
