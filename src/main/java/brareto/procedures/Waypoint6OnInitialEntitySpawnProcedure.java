/*
 * Copies the current map-wide wp_holder code into an entity's persistent data as a double under
 * "Point6Code". A null entity is ignored.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Waypoint6OnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("Point6Code", (BraretoModVariables.MapVariables.get(world).wp_holder));
	}
}
