// Stand-in of the host (Minecraft 1.20.1): the registered model layers, baked into model parts on demand.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();

	public static void register(ModelLayerLocation layer, LayerDefinition definition) {
		LAYERS.put(layer, definition);
	}

	public ModelPart m_171103_(ModelLayerLocation layer) {
		LayerDefinition definition = LAYERS.get(layer);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return definition.bake();
	}
}
