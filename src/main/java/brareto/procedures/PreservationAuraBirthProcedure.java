/*
 * Sets up a newly created aura entity. It starts the use animation and copies the strength,
 * variation and owner values from the world-wide map variables into the entity's persistent data.
 * It then gives the entity a 200-tick effect and derives a lifetime from the strength.
 * PreservationAuraOnEntityTickUpdateProcedure later compares its tick counter against that
 * lifetime.
 */
package brareto.procedures;

import brareto.entity.PreservationAuraEntity;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PreservationAuraBirthProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof PreservationAuraEntity animatable)
			animatable.setAnimation("use");
		entity.getPersistentData().m_128347_("PreservationStregth", (BraretoModVariables.MapVariables.get(world).Global_BStrength));
		entity.getPersistentData().m_128347_("PreservationVariation", (BraretoModVariables.MapVariables.get(world).Global_BVariation));
		entity.getPersistentData().m_128347_("Ownership", (BraretoModVariables.MapVariables.get(world).Auraowner));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 200, 1, false, false));
		// Strengths 1, 2, 3 and 4 give lifetimes of 80, 100, 140 and 200 ticks. Any other strength
		// writes no lifetime, so later reads of the missing key return 0.
		if ((entity.getPersistentData().m_128459_("PreservationStregth")) == 1) {
			entity.getPersistentData().m_128347_("PreservationLifeLength", 80);
		} else if ((entity.getPersistentData().m_128459_("PreservationStregth")) == 2) {
			entity.getPersistentData().m_128347_("PreservationLifeLength", 100);
		} else if ((entity.getPersistentData().m_128459_("PreservationStregth")) == 3) {
			entity.getPersistentData().m_128347_("PreservationLifeLength", 140);
		} else if ((entity.getPersistentData().m_128459_("PreservationStregth")) == 4) {
			entity.getPersistentData().m_128347_("PreservationLifeLength", 200);
		}
	}
}
