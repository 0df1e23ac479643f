/*
 * Mob renderer for DrownedMark2Entity that bakes a Modelteleportmarkdronw from its LAYER_LOCATION,
 * passes 0.5f as the MobRenderer shadow radius and serves a single texture.
 */
package brareto.client.renderer;

import brareto.client.model.Modelteleportmarkdronw;
import brareto.entity.DrownedMark2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrownedMark2Renderer extends MobRenderer<DrownedMark2Entity, Modelteleportmarkdronw<DrownedMark2Entity>> {
	public DrownedMark2Renderer(EntityRendererProvider.Context context) {
		super(context, new Modelteleportmarkdronw(context.m_174023_(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Allocates a fresh ResourceLocation per call, always naming the same drowned_mark_2 texture
	 * whatever the entity.
	 */
	@Override
	public ResourceLocation m_5478_(DrownedMark2Entity entity) {
		return new ResourceLocation("brareto:textures/entities/drowned_mark_2.png");
	}
}
