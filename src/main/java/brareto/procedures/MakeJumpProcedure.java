/*
 * Sets the entity's motion through m_20256_ to a vector whose components are each zero times -15.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class MakeJumpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double V_X = 0;
		double V_Y = 0;
		double V_Z = 0;
		entity.m_20256_(new Vec3(V_Y * (-15), V_X * (-15), V_Z * (-15)));
	}
}
