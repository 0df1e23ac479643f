/*
 * Renders ShardBowProjectileEntity with a plain EntityRenderer, keeping a Modelshardarrow built
 * from its baked layer and one texture fixed for the whole class.
 */
package brareto.client.renderer;

import brareto.client.model.Modelshardarrow;
import brareto.entity.ShardBowProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ShardBowProjectileRenderer extends EntityRenderer<ShardBowProjectileEntity> {
	/**
	 * The texture is static final, so every renderer and every projectile share one path.
	 */
	private static final ResourceLocation texture = new ResourceLocation("brareto:textures/entities/shard_bow_projectile.png");
	private final Modelshardarrow model;

	public ShardBowProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The model is assigned after super(context), since Java requires the superclass
		// constructor to run first.
		model = new Modelshardarrow(context.m_174023_(Modelshardarrow.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation m_5478_(ShardBowProjectileEntity entity) {
		// The projectile passed in is not read, and the shared constant is returned.
		return texture;
	}
}
