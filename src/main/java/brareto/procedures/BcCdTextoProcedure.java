/*
 * Returns the bellcdtexto text held in the world-wide map variables of the given level.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.level.LevelAccessor;

public class BcCdTextoProcedure {

	public static String execute(LevelAccessor world) {
		return BraretoModVariables.MapVariables.get(world).bellcdtexto;
	}
}
