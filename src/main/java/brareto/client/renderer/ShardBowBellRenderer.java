/*
 * Curios renderer that holds a Modelcampanashardbox_entity, built once at construction from the
 * layer registered as SHARD_BOW_BELL.
 */
package brareto.client.renderer;

import brareto.client.model.Modelcampanashardbox_entity;
import brareto.init.BraretoModLayerDefinitions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class ShardBowBellRenderer implements ICurioRenderer {
	private final Modelcampanashardbox_entity<LivingEntity> model;

	public ShardBowBellRenderer() {
		// The ShardBowV renderers share this model class and differ from this one only in the
		// layer constant they read.
		this.model = new Modelcampanashardbox_entity<>(Minecraft.m_91087_().m_167973_().m_171103_(BraretoModLayerDefinitions.SHARD_BOW_BELL));
	}
}
