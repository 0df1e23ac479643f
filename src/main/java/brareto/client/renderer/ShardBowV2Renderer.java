/*
 * Curios renderer that holds a Modelcampanashardbox_entity, built once at construction from the
 * layer registered as SHARD_BOW_V_2.
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanashardbox_entity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class ShardBowV2Renderer implements ICurioRenderer {
	private final Modelcampanashardbox_entity<LivingEntity> model;

	public ShardBowV2Renderer() {
		// The shard bow renderers share this model class, so only the layer constant sets them
		// apart.
		this.model = new Modelcampanashardbox_entity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.SHARD_BOW_V_2));
	}
}
