/*
 * When the entity's ViajandoWayPoint value is above zero, sets the world's Llego flag, syncs the
 * map variables and removes that same entity on the server side. Otherwise nothing changes.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WayPoint1PlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity
				.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint > 0) {
			BraretoModVariables.MapVariables.get(world).Llego = true;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			if ((BraretoModVariables.MapVariables.get(world).Llego) && (!entity.m_9236_().m_5776_()))
				entity.m_146870_();
		}
	}
}
