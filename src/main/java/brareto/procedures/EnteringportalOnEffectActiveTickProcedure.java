/*
 * Drives a two-phase portal transition, one step per call, using flags and a "kamuitimer" count
 * kept in the entity's persistent data. The entering phase raises attribute f_22279_ and then
 * hands off to one of two teleport procedures. The fading phase lowers the attribute again and
 * clears both flags.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class EnteringportalOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Time = 0;
		double FovValue = 0;
		double FovHolder = 0;
		// Called with a zero vector on every call, in both phases and also when neither flag is
		// set.
		entity.m_20256_(new Vec3(0, 0, 0));
		if (entity.getPersistentData().m_128471_("EnteringPortal")) {
			// Counting from 0, the timer reaches 31 on the 31st call, so the attribute gains 31 ×
			// 0.005 = 0.155 before the hand-off. The casts require a LivingEntity.
			entity.getPersistentData().m_128347_("kamuitimer", (entity.getPersistentData().m_128459_("kamuitimer") + 1));
			((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22135_() + 0.005);
			// After 30 ticks the portal transition finishes and the fade-out phase starts
			if (entity.getPersistentData().m_128459_("kamuitimer") > 30) {
				entity.getPersistentData().m_128347_("kamuitimer", 0);
				entity.getPersistentData().m_128379_("EnteringPortal", false);
				entity.getPersistentData().m_128379_("Fading effect", true);
				// EXITING_PORTAL decides the destination: with it KamuiComesBackProcedure runs,
				// and without it the block-teleport procedure runs.
				if (entity instanceof LivingEntity livingEntity
						&& livingEntity.m_21023_(BraretoModMobEffects.EXITING_PORTAL.get())) {
					KamuiComesBackProcedure.execute(world, entity);
				} else {
					KamuiBlockTeleportEntityCollidesInTheBlockProcedure.execute(world, entity);
				}
			}
		} else {
			// Mirrors the entering phase with the timer restarted at 0, so 31 calls remove the
			// same 0.155 that was added.
			if (entity.getPersistentData().m_128471_("Fading effect")) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22135_() - 0.005);
				entity.getPersistentData().m_128347_("kamuitimer", (entity.getPersistentData().m_128459_("kamuitimer") + 1));
				if (entity.getPersistentData().m_128459_("kamuitimer") > 30) {
					entity.getPersistentData().m_128379_("EnteringPortal", false);
					entity.getPersistentData().m_128379_("Fading effect", false);
					entity.getPersistentData().m_128347_("kamuitimer", 0);
				}
			}
		}
	}
}
