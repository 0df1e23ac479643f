/*
 * Tags a newly spawned entity with the world's current wp_holder value, stored as a double under
 * the persistent key Point1Code.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WayPoint1OnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("Point1Code",
				(BraretoModVariables.MapVariables.get(world).wp_holder));
	}
}
