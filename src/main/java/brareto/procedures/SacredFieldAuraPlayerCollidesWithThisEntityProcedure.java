/*
 * Handles contact between a sacred-field aura (entity) and the entity touching it (sourceentity),
 * and is meant to be called repeatedly while they collide. First, if both carry the same numeric
 * Ownership value and the toucher's FuerzaDeBell is 4, the aura is moved to the toucher's stored
 * LocX, LocY plus 0.3 and LocZ. Then the aura's sacred_variacion value, from 1 to 4, picks the
 * aura's texture and which bless flag is set on the toucher's player variables, and the toucher
 * gets a short Sacred Blessing effect. That second part runs for any toucher when the aura's
 * ShareSacred flag is set, and otherwise only for a toucher whose Ownership matches.
 */
package brareto.procedures;

import brareto.entity.SacredFieldAuraEntity;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SacredFieldAuraPlayerCollidesWithThisEntityProcedure {
	/**
	 * Both arguments are required, and a null for either leaves everything unchanged.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Ownership values are compared with ==, so the check passes only when both hold the same
		// number, such as 437 and 437. If the toucher has no player-variable capability, the
		// strength is read from a fresh default PlayerVariables instance.
		if (sourceentity.getPersistentData().m_128459_("Ownership") == entity.getPersistentData().m_128459_("Ownership")
				&& (sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
			{
				Entity _ent = entity;
				// The target is raised 0.3 above the stored LocY, so a LocY of 64.0 places it at
				// 64.3, while its X and Z are used unchanged.
				_ent.m_6021_(sourceentity.getPersistentData().m_128459_("LocX"), (sourceentity.getPersistentData().m_128459_("LocY") + 0.3), sourceentity.getPersistentData().m_128459_("LocZ"));
				// For a server player, the same position is also sent through its connection,
				// keeping its current yaw and pitch.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(sourceentity.getPersistentData().m_128459_("LocX"), (sourceentity.getPersistentData().m_128459_("LocY") + 0.3), sourceentity.getPersistentData().m_128459_("LocZ"),
							_ent.m_146908_(), _ent.m_146909_());
			}
		}
		// A shared aura blesses any toucher, so the owner match used in the else branch is skipped
		// here. A sacred_variacion outside 1 to 4 does nothing in either branch.
		if (entity.getPersistentData().m_128471_("ShareSacred")) {
			if (entity.getPersistentData().m_128459_("sacred_variacion") == 1) {
				// The texture is set only when the aura really is a SacredFieldAuraEntity, but
				// other entity types still grant the flag and the effect.
				if (entity instanceof SacredFieldAuraEntity _datEntSetS)
					_datEntSetS.setTexture("sacredfield");
				{
					boolean _setval = true;
					// Because of ifPresent, a toucher without the capability gets no flag, and
					// each change is synced at once so the player's copy matches.
					sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless1 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _living) {
					// The effect is added only on the logical server. It lasts 30 ticks at
					// amplifier 0, so it runs out 30 ticks after the last contact unless the
					// toucher touches the aura again.
					if (!_living.m_9236_().m_5776_())
						_living.m_7292_(new MobEffectInstance(BraretoModMobEffects.SACRED_BLESSING.get(), 30, 0, true, true));
				}
			} else if (entity.getPersistentData().m_128459_("sacred_variacion") == 2) {
				if (entity instanceof SacredFieldAuraEntity _datEntSetS)
					_datEntSetS.setTexture("sacredfield2");
				{
					boolean _setval = true;
					sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless2 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _living) {
					if (!_living.m_9236_().m_5776_())
						_living.m_7292_(new MobEffectInstance(BraretoModMobEffects.SACRED_BLESSING.get(), 30, 0, true, true));
				}
			} else if (entity.getPersistentData().m_128459_("sacred_variacion") == 3) {
				if (entity instanceof SacredFieldAuraEntity _datEntSetS)
					_datEntSetS.setTexture("sacredfield3");
				{
					boolean _setval = true;
					sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless3 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _living) {
					if (!_living.m_9236_().m_5776_())
						_living.m_7292_(new MobEffectInstance(BraretoModMobEffects.SACRED_BLESSING.get(), 30, 0, true, true));
				}
			} else if (entity.getPersistentData().m_128459_("sacred_variacion") == 4) {
				if (entity instanceof SacredFieldAuraEntity _datEntSetS)
					_datEntSetS.setTexture("sacredfield4");
				{
					boolean _setval = true;
					sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless4 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _living) {
					if (!_living.m_9236_().m_5776_())
						_living.m_7292_(new MobEffectInstance(BraretoModMobEffects.SACRED_BLESSING.get(), 30, 0, true, true));
				}
			}
		} else if (sourceentity.getPersistentData().m_128459_("Ownership") == entity.getPersistentData().m_128459_("Ownership")) {
			// This is the same four-way branch as the shared case, reached only when ShareSacred
			// is false and the Ownership values match, so a toucher with a different number gets
			// nothing.
			if (entity.getPersistentData().m_128459_("sacred_variacion") == 1) {
				if (entity instanceof SacredFieldAuraEntity _datEntSetS)
					_datEntSetS.setTexture("sacredfield");
				{
					boolean _setval = true;
					sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless1 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _living) {
					if (!_living.m_9236_().m_5776_())
						_living.m_7292_(new MobEffectInstance(BraretoModMobEffects.SACRED_BLESSING.get(), 30, 0, true, true));
				}
			} else if (entity.getPersistentData().m_128459_("sacred_variacion") == 2) {
				if (entity instanceof SacredFieldAuraEntity _datEntSetS)
					_datEntSetS.setTexture("sacredfield2");
				{
					boolean _setval = true;
					sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless2 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _living) {
					if (!_living.m_9236_().m_5776_())
						_living.m_7292_(new MobEffectInstance(BraretoModMobEffects.SACRED_BLESSING.get(), 30, 0, true, true));
				}
			} else if (entity.getPersistentData().m_128459_("sacred_variacion") == 3) {
				if (entity instanceof SacredFieldAuraEntity _datEntSetS)
					_datEntSetS.setTexture("sacredfield3");
				{
					boolean _setval = true;
					sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless3 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _living) {
					if (!_living.m_9236_().m_5776_())
						_living.m_7292_(new MobEffectInstance(BraretoModMobEffects.SACRED_BLESSING.get(), 30, 0, true, true));
				}
			} else if (entity.getPersistentData().m_128459_("sacred_variacion") == 4) {
				if (entity instanceof SacredFieldAuraEntity _datEntSetS)
					_datEntSetS.setTexture("sacredfield4");
				{
					boolean _setval = true;
					sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless4 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Variation 4 sets bless4, with the same effect duration and amplifier as the
				// other variations.
				if (sourceentity instanceof LivingEntity _living) {
					if (!_living.m_9236_().m_5776_())
						_living.m_7292_(new MobEffectInstance(BraretoModMobEffects.SACRED_BLESSING.get(), 30, 0, true, true));
				}
			}
		}
	}
}
