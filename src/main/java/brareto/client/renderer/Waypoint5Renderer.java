/*
 * Draws Waypoint5Entity through MobRenderer with the shared Modelteleportmarknormal model; only
 * the returned texture path sets it apart from the other waypoint renderers.
 */
package brareto.client.renderer;

import brareto.client.model.Modelteleportmarknormal;
import brareto.entity.Waypoint5Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Waypoint5Renderer extends MobRenderer<Waypoint5Entity, Modelteleportmarknormal<Waypoint5Entity>> {
	public Waypoint5Renderer(EntityRendererProvider.Context context) {
		// Model parts come from the context's LAYER_LOCATION layer, and 0.5f is the shadow radius
		// that MobRenderer takes.
		super(context, new Modelteleportmarknormal(context.m_174023_(Modelteleportmarknormal.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Gives every entity the same texture, building a new ResourceLocation on each call.
	 */
	@Override
	public ResourceLocation m_5478_(Waypoint5Entity entity) {
		return new ResourceLocation("brareto:textures/entities/waypoint_5.png");
	}
}
