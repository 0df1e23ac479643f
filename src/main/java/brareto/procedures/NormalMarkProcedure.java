/*
 * Shows a soul-mark particle 0.75 blocks above the given point, with no motion, and on the server
 * gives a living entity 60 ticks of the mod's immunity effect at amplifier 1, ambient off and
 * particles hidden.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;
import brareto.init.BraretoModParticleTypes;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class NormalMarkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		world.m_7106_(BraretoModParticleTypes.SOUL_MARK.get(), x, (y + 0.75), z, 0, 0, 0);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 60, 1, false, false));
	}
}
