/*
 * Handles an entity colliding with a Reper, where sourceentity touches entity. A sourceentity with
 * the persistent "Reaper" flag moves the Reper to its stored LocX and LocZ when its TipoDeBell is
 * under 3, then adds the Reper's "dmgdealt" total into its own Damaged variable. Any other
 * sourceentity is marked and hurt, and adds to that total instead. Afterwards the Reper is flagged
 * "Speeded" and may send sourceentity back to its stored location. It then switches to the
 * "auramalefica" texture and the "use" animation.
 */
package brareto.procedures;

import brareto.entity.ReperEntity;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ReperPlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double timer = 0;
		if (sourceentity.getPersistentData().m_128471_("Reaper")) {
			if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell < 3) {
				{
					Entity _ent = entity;
					// The Reper keeps the incoming y, and only X and Z come from the
					// sourceentity's saved location.
					_ent.m_6021_(sourceentity.getPersistentData().m_128459_("LocX"), y, sourceentity.getPersistentData().m_128459_("LocZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(sourceentity.getPersistentData().m_128459_("LocX"), y, sourceentity.getPersistentData().m_128459_("LocZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			}
			{
				// Damaged accumulates: for example, Damaged 2 plus dmgdealt 1.25 stores 3.25.
				// dmgdealt itself is not reset here.
				double _setval = (sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Damaged + entity.getPersistentData().m_128459_("dmgdealt");
				sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Damaged = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		} else if (!sourceentity.getPersistentData().m_128471_("Reaper")) {
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.REAPER_MARK.get(), 5, 1, false, false));
			if (entity instanceof LivingEntity _entity
					&& _entity.m_21023_(BraretoModMobEffects.PLAYER_REVIVE_DEATH.get())) {
				// A Reper with revive-death deals a 9999 hit and adds 3 to dmgdealt, against 2
				// damage and 0.25 otherwise.
				sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 9999);
				entity.getPersistentData().m_128347_("dmgdealt", entity.getPersistentData().m_128459_("dmgdealt") + 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// A server level plays the sound for nearby players, while a client level
						// plays it locally only.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:bloodscourgesuccess")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:bloodscourgesuccess")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			} else {
				sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 2);
				entity.getPersistentData().m_128347_("dmgdealt", entity.getPersistentData().m_128459_("dmgdealt") + 0.25);
			}
		}
		// Nothing here clears Speeded, so it stays true after the first contact.
		if (!entity.getPersistentData().m_128471_("Speeded"))
			entity.getPersistentData().m_128379_("Speeded", true);
		// TipoDeBell is read from the Reper's own capability, and without one the fresh
		// PlayerVariables default decides.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell > 2) {
			{
				Entity _ent = sourceentity;
				// Unlike the Reper move above, this also uses the stored LocY.
				_ent.m_6021_(sourceentity.getPersistentData().m_128459_("LocX"), sourceentity.getPersistentData().m_128459_("LocY"), sourceentity.getPersistentData().m_128459_("LocZ"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(sourceentity.getPersistentData().m_128459_("LocX"), sourceentity.getPersistentData().m_128459_("LocY"),
							sourceentity.getPersistentData().m_128459_("LocZ"), _ent.m_146908_(), _ent.m_146909_());
			}
		}
		if (entity instanceof ReperEntity animatable)
			animatable.setTexture("auramalefica");
		if (entity instanceof ReperEntity animatable)
			animatable.setAnimation("use");
	}
}
