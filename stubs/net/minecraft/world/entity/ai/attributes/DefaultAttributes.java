// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the default attributes of each entity type (from EntityAttributeCreationEvent).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static void put(EntityType<?> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}

	public static AttributeSupplier m_22297_(EntityType<?> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier != null)
			return supplier;
		// An unregistered type gets generic defaults here; Forge's lookup has no such fallback.
		return (type == EntityType.PLAYER ? Player.m_36340_() : Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25)).m_22265_();
	}
}
