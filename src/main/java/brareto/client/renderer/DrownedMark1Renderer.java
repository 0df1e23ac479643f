/*
 * Mob renderer for DrownedMark1Entity that bakes a Modelteleportmarkdronw from its LAYER_LOCATION
 * through the context, passes 0.5f as the MobRenderer shadow radius and serves one fixed texture.
 */
package brareto.client.renderer;

import brareto.client.model.Modelteleportmarkdronw;
import brareto.entity.DrownedMark1Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrownedMark1Renderer extends MobRenderer<DrownedMark1Entity, Modelteleportmarkdronw<DrownedMark1Entity>> {
	public DrownedMark1Renderer(EntityRendererProvider.Context context) {
		super(context, new Modelteleportmarkdronw(context.m_174023_(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Builds a new ResourceLocation on every call, always pointing to the same drowned_mark_1
	 * texture.
	 */
	@Override
	public ResourceLocation m_5478_(DrownedMark1Entity entity) {
		return new ResourceLocation("brareto:textures/entities/drowned_mark_1.png");
	}
}
