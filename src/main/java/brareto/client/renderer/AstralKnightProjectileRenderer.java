/*
 * Entity renderer for AstralKnightProjectileEntity that bakes a Modelproyectilegolem from its
 * LAYER_LOCATION through the context at construction and reports one fixed texture.
 */
package brareto.client.renderer;

import brareto.client.model.Modelproyectilegolem;
import brareto.entity.AstralKnightProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class AstralKnightProjectileRenderer extends EntityRenderer<AstralKnightProjectileEntity> {
	/**
	 * Created once when the class loads and returned for every entity.
	 */
	private static final ResourceLocation texture = new ResourceLocation("brareto:textures/entities/astral_knight_projectile.png");
	private final Modelproyectilegolem model;

	public AstralKnightProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelproyectilegolem(context.m_174023_(Modelproyectilegolem.LAYER_LOCATION));
	}

	/**
	 * Returns the shared texture regardless of the entity's state.
	 */
	@Override
	public ResourceLocation m_5478_(AstralKnightProjectileEntity entity) {
		return texture;
	}
}
