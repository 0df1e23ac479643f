/*
 * On the server, gives a living entity 60 ticks of the mod's immunity effect and 60 ticks of a
 * vanilla effect, both at amplifier 1 with ambient off and particles hidden.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PermanentProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 60, 1, false, false));
		// The second effect uses the same duration, amplifier and flags as the first.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1, false, false));
	}
}
