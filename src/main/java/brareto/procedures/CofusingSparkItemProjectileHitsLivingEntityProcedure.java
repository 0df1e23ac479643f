/*
 * Turns the entity's eyes toward the point (x, 90, z) at a fixed height, then sets its motion to a
 * zero vector.
 */
package brareto.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CofusingSparkItemProjectileHitsLivingEntityProcedure {
	public static void execute(double x, double z, Entity entity) {
		if (entity == null)
			return;
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, 90, z));
		entity.m_20256_(new Vec3(0, 0, 0));
	}
}
