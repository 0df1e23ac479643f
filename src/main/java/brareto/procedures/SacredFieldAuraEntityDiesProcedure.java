/*
 * Initializes a sacred field aura entity. It copies the world-wide blessing strength, variation,
 * owner and share setting into the entity's persistent data. It then starts its "start" animation
 * and sets a lifetime in ticks chosen by the copied strength. A strength other than exactly 1 to 4
 * leaves the lifetime unset and triggers a server-side explosion at the given position instead.
 */
package brareto.procedures;

import brareto.entity.SacredFieldAuraEntity;
import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SacredFieldAuraEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These are snapshots of the map variables taken at this moment. Later changes to the
		// global values do not reach an aura that already exists.
		entity.getPersistentData().putDouble("sacred_fuerza", BraretoModVariables.MapVariables.get(world).Global_BStrength);
		entity.getPersistentData().putDouble("sacred_variacion", BraretoModVariables.MapVariables.get(world).Global_BVariation);
		entity.getPersistentData().putDouble("Ownership", BraretoModVariables.MapVariables.get(world).Auraowner);
		entity.getPersistentData().putBoolean("ShareSacred", BraretoModVariables.MapVariables.get(world).sacred_share_Gvalue);
		if (entity instanceof SacredFieldAuraEntity _datEntSetS)
			_datEntSetS.setAnimation("start");
		// Aura lifetime in ticks depends on the blessing strength; unknown strengths explode instead
		if (entity.getPersistentData().getDouble("sacred_fuerza") == 1) {
			// At the standard 20 ticks per second, 650 ticks is 32.5 seconds. Strength 4 gives
			// 1400 ticks, or 70 seconds.
			entity.getPersistentData().putDouble("sacred_life", 650);
		} else if (entity.getPersistentData().getDouble("sacred_fuerza") == 2) {
			entity.getPersistentData().putDouble("sacred_life", 800);
		} else if (entity.getPersistentData().getDouble("sacred_fuerza") == 3) {
			entity.getPersistentData().putDouble("sacred_life", 1200);
		} else if (entity.getPersistentData().getDouble("sacred_fuerza") == 4) {
			entity.getPersistentData().putDouble("sacred_life", 1400);
		} else {
			// The explosion has power 4, no source entity, and ExplosionInteraction.NONE, so it
			// does not break blocks. It runs only on the server. Since sacred_life is not written
			// on this path, it reads as 0 unless set earlier.
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x, y, z, 4, Level.ExplosionInteraction.NONE);
		}
	}
}
