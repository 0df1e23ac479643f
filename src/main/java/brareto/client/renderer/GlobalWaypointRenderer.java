/*
 * Renders GlobalWaypointEntity as a mob, using the Modelteleportmarknormal geometry and one
 * texture shared by every instance.
 */
package brareto.client.renderer;

import brareto.client.model.Modelteleportmarknormal;
import brareto.entity.GlobalWaypointEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GlobalWaypointRenderer extends MobRenderer<GlobalWaypointEntity, Modelteleportmarknormal<GlobalWaypointEntity>> {
	public GlobalWaypointRenderer(EntityRendererProvider.Context context) {
		// The model is built from the layer baked under Modelteleportmarknormal.LAYER_LOCATION,
		// and 0.5f is the shadow radius MobRenderer uses.
		super(context, new Modelteleportmarknormal(context.m_174023_(Modelteleportmarknormal.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GlobalWaypointEntity entity) {
		// The entity argument is not consulted, so every waypoint resolves to this same texture
		// path.
		return new ResourceLocation("brareto:textures/entities/global_waypoint.png");
	}
}
