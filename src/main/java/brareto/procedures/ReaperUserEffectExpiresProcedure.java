/*
 * Runs when the reaper user effect ends. It clears the "Reaper" flag and converts the accumulated
 * Damaged value into health, food and saturation, using divisors chosen by bell strength. It then
 * zeroes Damaged in both the capability and persistent data. Strengths above 4 restore nothing,
 * but the reset still runs.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ReaperUserEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("Reaper", false);
		// Strength below 3, including 0, divides Damaged by 4 for health, 6 for food and 10 for
		// saturation. For example, Damaged 24 gives +6 health, +4 food and +2.4 saturation.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell < 3) {
			{
				// setHealth clamps at max health, so any overflow of the bonus is lost.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float)((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Damaged / 4)));
			}
			{
				// The sum is cast to int, dropping fractions. Damaged 10 adds 1.67, so the food
				// level goes up by 1.
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((int)((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Damaged / 6)));
			}
			{
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_((float)((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) + ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Damaged / 10)));
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
			{
				// Strength 3 divides by 3.25, 5 and 9. For example, Damaged 26 gives +8 health, +5
				// food and about +2.89 saturation.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float)((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Damaged / 3.25)));
			}
			{
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((int)((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Damaged / 5)));
			}
			{
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_((float)((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) + ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Damaged / 9)));
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
			{
				// Strength 4 divides by 2.5, 4.5 and 8. For example, Damaged 20 gives +8 health,
				// +4 food (4.44 truncated) and +2.5 saturation.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float)((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Damaged / 2.5)));
			}
			{
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((int)((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Damaged / 4.5)));
			}
			{
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_((float)((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) + ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Damaged / 8)));
			}
		}
		{
			// The reset runs after whichever branch was taken, so the next activation starts
			// accumulating from zero.
			double _setval = 0;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Damaged = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The persistent copy of "Damaged" is zeroed as well, keeping it in step with the
		// capability value.
		entity.getPersistentData().m_128347_("Damaged", 0);
	}
}
