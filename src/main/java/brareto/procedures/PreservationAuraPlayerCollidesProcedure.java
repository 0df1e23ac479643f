/*
 * Handles a collision between an aura and another entity. If both carry the same Ownership value,
 * the aura is moved to the other entity's stored LocX, LocY plus 0.25 and LocZ, and gets a texture
 * chosen by strength. Whether or not the owners match, the other entity receives the aura's
 * strength and variation, a PreservationLifetime reset to 0, the PreservationProtection flag and
 * an effect.
 */
package brareto.procedures;

import brareto.entity.PreservationAuraEntity;
import brareto.init.BraretoModMobEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PreservationAuraPlayerCollidesProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Ownership values are compared as doubles, and a missing key reads as 0 on either side.
		if ((entity.getPersistentData().m_128459_("Ownership")) == (sourceentity.getPersistentData().m_128459_("Ownership"))) {
			{
				Entity _ent = entity;
				_ent.m_6021_((sourceentity.getPersistentData().m_128459_("LocX")), ((sourceentity.getPersistentData().m_128459_("LocY")) + 0.25), (sourceentity.getPersistentData().m_128459_("LocZ")));
				// For a server player, the same coordinates and the entity's current rotations are
				// also passed to its connection.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((sourceentity.getPersistentData().m_128459_("LocX")), ((sourceentity.getPersistentData().m_128459_("LocY")) + 0.25), (sourceentity.getPersistentData().m_128459_("LocZ")), _ent.m_146908_(), _ent.m_146909_());
			}
			// Strength 4 selects the corrupt texture, and every other strength selects the normal
			// one.
			if ((entity.getPersistentData().m_128459_("PreservationStregth")) == 4) {
				if (entity instanceof PreservationAuraEntity animatable)
					animatable.setTexture("preservationauracorrupt");
			} else {
				if (entity instanceof PreservationAuraEntity animatable)
					animatable.setTexture("preservationaura");
			}
		}
		sourceentity.getPersistentData().m_128347_("PreservationLifetime", 0);
		sourceentity.getPersistentData().m_128379_("PreservationProtection", true);
		sourceentity.getPersistentData().m_128347_("PreservationStregth", (entity.getPersistentData().m_128459_("PreservationStregth")));
		sourceentity.getPersistentData().m_128347_("PreservationVariation", (entity.getPersistentData().m_128459_("PreservationVariation")));
		// The effect is added with a duration of -1 and amplifier 0, and only when the entity's
		// level is not client-side.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.PRESERVATION_PROTECTION.get(), -1, 0, false, false));
	}
}
