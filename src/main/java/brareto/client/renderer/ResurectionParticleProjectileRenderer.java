/*
 * Renders ResurectionParticleProjectileEntity with a plain EntityRenderer rather than a mob
 * renderer, pairing a Modelresurectblessentity built from its baked layer with a texture that is
 * fixed for the whole class.
 */
package brareto.client.renderer;

import brareto.client.model.Modelresurectblessentity;
import brareto.entity.ResurectionParticleProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ResurectionParticleProjectileRenderer extends EntityRenderer<ResurectionParticleProjectileEntity> {
	/**
	 * The texture is static, so every renderer instance and every entity share one path.
	 */
	private static final ResourceLocation texture = new ResourceLocation("brareto:textures/entities/resurection_particle_projectile.png");
	private final Modelresurectblessentity model;

	public ResurectionParticleProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The model must be assigned after super(context), because Java requires the superclass
		// constructor to run first.
		model = new Modelresurectblessentity(context.m_174023_(Modelresurectblessentity.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation m_5478_(ResurectionParticleProjectileEntity entity) {
		// The entity argument is not read, and the shared static constant is returned.
		return texture;
	}
}
