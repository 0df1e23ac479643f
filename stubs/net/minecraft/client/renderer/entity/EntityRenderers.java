// Stand-in of the host (Minecraft 1.20.1): the renderer of each entity type, built when registered (as resource loading would).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

	public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		RENDERERS.put(type, provider.create(new EntityRendererProvider.Context()));
	}

	public static EntityRenderer<?> get(EntityType<?> type) {
		return RENDERERS.get(type);
	}
}
