/*
 * Picks a spawned RunitBackentityEntity's texture from the world-wide Global_BVariation map
 * variable: 1 gives fire, 2 thundercall, 3 shadowcast and 4 galebreath. Any other value, or an
 * entity of another type, leaves the texture unchanged.
 */
package brareto.procedures;

import brareto.entity.RunitBackentityEntity;
import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RunitBackentityOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each branch fetches MapVariables again, but all of them compare the same field, so at
		// most one texture is set.
		if (BraretoModVariables.MapVariables.get(world).Global_BVariation == 1) {
			if (entity instanceof RunitBackentityEntity animatable)
				animatable.setTexture("fire");
		} else if (BraretoModVariables.MapVariables.get(world).Global_BVariation == 2) {
			if (entity instanceof RunitBackentityEntity animatable)
				animatable.setTexture("thundercall");
		} else if (BraretoModVariables.MapVariables.get(world).Global_BVariation == 3) {
			if (entity instanceof RunitBackentityEntity animatable)
				animatable.setTexture("shadowcast");
		} else if (BraretoModVariables.MapVariables.get(world).Global_BVariation == 4) {
			if (entity instanceof RunitBackentityEntity animatable)
				animatable.setTexture("galebreath");
		}
	}
}
