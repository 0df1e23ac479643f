/*
 * Copies five map-level values (tpowner, siguiendoX, siguiendoY, siguiendoZ and
 * siguiendodimension) into the given entity's persistent data under the keys TpAuraId, Seg_X,
 * Seg_Y, Seg_Z and DimensionFollow; a null entity is ignored.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TpAuraValuesGiverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each value is read from the map variables at call time, so later map changes reach the
		// entity only when this runs again.
		entity.getPersistentData()
				.m_128347_("TpAuraId", (BraretoModVariables.MapVariables.get(world).tpowner));
		entity.getPersistentData()
				.m_128347_("TpAuraId", (BraretoModVariables.MapVariables.get(world).tpowner));
		entity.getPersistentData().m_128347_("Seg_X", (BraretoModVariables.MapVariables.get(world).siguiendoX));
		entity.getPersistentData().m_128347_("Seg_Y", (BraretoModVariables.MapVariables.get(world).siguiendoY));
		entity.getPersistentData().m_128347_("Seg_Z", (BraretoModVariables.MapVariables.get(world).siguiendoZ));
		entity.getPersistentData()
				.m_128347_("DimensionFollow", (BraretoModVariables.MapVariables.get(world).siguiendodimension));
	}
}
