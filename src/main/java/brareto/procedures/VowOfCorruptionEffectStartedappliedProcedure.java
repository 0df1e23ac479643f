/*
 * Applies the vow's penalties. Five attribute base values are divided: the first by 1.85 from a
 * derived maximum, the rest from their own base values by 1.85, 1.5, 1.5 and 1.15. The player's
 * experience level is then saved to persistent data and removed, and bell progression is reset and
 * synced. Each call divides again, so running it twice compounds the cuts.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

public class VowOfCorruptionEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 1.85);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() / 1.85);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() / 1.5);
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() / 1.5);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_() / 1.15);
		// Store the current level so it can be taken away for the duration of the vow
		entity.getPersistentData().m_128347_("ExpLvl", entity instanceof Player _plr ? _plr.f_36078_ : 0);
		// A player at level 12 gets -12 levels, while the saved copy stays under ExpLvl; a
		// non-player stores 0.
		if (entity instanceof Player _player)
			_player.m_6749_(-(int) entity.getPersistentData().m_128459_("ExpLvl"));
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.bellprogression = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
