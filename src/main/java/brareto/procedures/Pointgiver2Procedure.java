/*
 * Copies the world-wide wp_holder map value into the entity's persistent data as Point2Code,
 * replacing any earlier value. A null entity is ignored.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Pointgiver2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("Point2Code", BraretoModVariables.MapVariables.get(world).wp_holder);
	}
}
