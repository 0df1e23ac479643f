/*
 * Runs each tick while the preservation protection effect is active. While the entity's
 * "PreservationProtection" flag is set, it counts "PreservationLifetime" up, heals a small amount
 * chosen by "PreservationStregth", and sends two particle bursts at the given position. When the
 * lifetime passes "PreservationLifeLength", the flag is cleared. Once the flag is off, a tick
 * removes the effect and grants a final 4-point heal. PreservationUseProcedure writes the life
 * length.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;
import brareto.init.BraretoModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PreservationProtectionOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("PreservationProtection")) {
			// A missing key reads as 0, so the first active tick stores a lifetime of 1.
			entity.getPersistentData().m_128347_("PreservationLifetime", (entity.getPersistentData().m_128459_("PreservationLifetime") + 1));
			// The comparison is strict. With a length of 80, the flag clears on the tick the
			// lifetime reaches 81, yet that tick still heals and shows particles. The effect is
			// removed on a later tick.
			if (entity.getPersistentData().m_128459_("PreservationLifetime") > entity.getPersistentData().m_128459_("PreservationLifeLength"))
				entity.getPersistentData().m_128379_("PreservationProtection", false);
			// Strength 1 to 4 adds 0.075, 0.1, 0.125 or 0.15 health per tick, and any other value
			// heals nothing. For example, strength 2 over 100 ticks restores about 10 health, less
			// whatever setHealth clamps at max health.
			if (entity.getPersistentData().m_128459_("PreservationStregth") == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.075));
			} else if (entity.getPersistentData().m_128459_("PreservationStregth") == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.1));
			} else if (entity.getPersistentData().m_128459_("PreservationStregth") == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.125));
			} else if (entity.getPersistentData().m_128459_("PreservationStregth") == 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.15));
			}
			// Particles are only sent from a server level: 3 of each type, spread 1 block on each
			// axis, at speed 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BraretoModParticleTypes.PRESERVATION_PROTECT.get(), x, y, z, 3, 1, 1, 1, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BraretoModParticleTypes.PRESERVATION_PROTECT_1.get(), x, y, z, 3, 1, 1, 1, 0);
		} else {
			{
				// The flag is off, so the effect is removed and 4 health is added in the same
				// call.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(BraretoModMobEffects.PRESERVATION_PROTECTION.get());
			}
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 4);
			}
		}
	}
}
