/*
 * Toggles the TELEPORTING effect when bellcd is exactly 0. Without the effect, it grants it for a
 * duration picked from the bell type and strength; with the effect, it removes it and sets a
 * longer cooldown. The duration is kept in persistent data under "FlightDuration" and read back
 * when the effect is applied.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlightuseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0) {
			{
				// A short cooldown of 10 that stays only on the granting path; the removal path
				// below overwrites it.
				double _setval = 10.0;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Flight duration depends on bell strength; bell type 1 flies practically without limit
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell != 1) {
				// Strength 1 to 4 maps to 200, 300, 400 or 600. Any other strength writes nothing,
				// so an earlier "FlightDuration" value, or none, is used.
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 1) {
					entity.getPersistentData().m_128347_("FlightDuration", 200.0);
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 2) {
					entity.getPersistentData().m_128347_("FlightDuration", 300.0);
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
					entity.getPersistentData().m_128347_("FlightDuration", 400.0);
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
					entity.getPersistentData().m_128347_("FlightDuration", 600.0);
				}
			} else {
				// When cast to int later, this becomes 99999999, which fits in an int.
				entity.getPersistentData().m_128347_("FlightDuration", 9.9999999E7);
			}
			if (entity instanceof LivingEntity livingEntity
					&& livingEntity.m_21023_(BraretoModMobEffects.TELEPORTING.get())) {
				if (entity instanceof LivingEntity _livEnt) {
					_livEnt.m_21195_(BraretoModMobEffects.TELEPORTING.get());
				}
				// Bell type 1 takes its cooldown from FligthTime; every other type gets 200.
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell == 1) {
					{
						double _setval = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraretoModVariables.PlayerVariables())).FligthTime;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 200.0;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				if (entity instanceof LivingEntity livingEntity) {
					// The effect is added only when m_5776_ is false, with amplifier 0. Strength
					// 3, for example, gives a 400-tick effect.
					if (!livingEntity.m_9236_().m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(BraretoModMobEffects.TELEPORTING.get(),
								(int) entity.getPersistentData().m_128459_("FlightDuration"), 0, false, false));
				}
			}
		}
	}
}
