/*
 * Toggles a return point, keyed on the persistent "RunItBack" flag. The first call, allowed only
 * when bellcd is 0, saves position, health and whether PLAYER_REVIVE_DEATH is active. It also
 * copies FuerzaDeBell into the world-wide Global_BVariation and spawns a RUNIT_BACKENTITY at that
 * spot one tick later. The next call teleports the entity back, restores the saved health, sets
 * bellcd to 300 and raises "RunItBackDespawner". It may also revive the entity. The persistent NBT
 * keys carry the state between the two calls, so the restore path depends on a preceding start
 * call.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModEntities;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class BracaletOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A false flag means no return point is active, so this call starts one. A true flag sends
		// it to the restore branch.
		if (!entity.getPersistentData().m_128471_("RunItBack")) {
			// Only an exact 0 starts a return point; any other cooldown value makes the call do
			// nothing.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0) {
				// The despawner flag is cleared here and set again on the restore path, pairing
				// one true value with each spawned entity.
				entity.getPersistentData().m_128379_("RunItBackDespawner", false);
				entity.getPersistentData().m_128379_("RunItBack", true);
				entity.getPersistentData().m_128347_("X", x);
				entity.getPersistentData().m_128347_("Y", y);
				entity.getPersistentData().m_128347_("Z", z);
				// Non-living entities store -1, but the restore path only sets health on a
				// LivingEntity, so -1 is never applied.
				entity.getPersistentData().m_128347_("RunItBackVida", entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
				// This is a single map-wide value, so the latest player to start overwrites it for
				// everyone.
				BraretoModVariables.MapVariables.get(world).Global_BVariation = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell;
				BraretoModVariables.MapVariables.get(world).syncData(world);
				// The effect is added only on the server side: 30 ticks at amplifier 1, with
				// ambient and visible both false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 30, 1, false, false));
				// Remembering whether this effect was already active lets the restore path decide
				// whether to revive.
				if (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(BraretoModMobEffects.PLAYER_REVIVE_DEATH.get())) {
					entity.getPersistentData().m_128379_("estadowneado", true);
				} else {
					entity.getPersistentData().m_128379_("estadowneado", false);
				}
				// The spawn is delayed one tick and uses the captured x, y and z, not wherever the
				// entity has moved since.
				BraretoMod.queueServerWork(1, () -> {
					if (world instanceof ServerLevel _level) {
						// It spawns only in a ServerLevel and with a zero velocity; a null spawn
						// result is skipped.
						Entity entityToSpawn = BraretoModEntities.RUNIT_BACKENTITY.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
				});
			}
		} else {
			entity.getPersistentData().m_128379_("RunItBackDespawner", true);
			entity.getPersistentData().m_128379_("RunItBack", false);
			{
				Entity _ent = entity;
				// The stored coordinates are applied to the entity itself. A ServerPlayer also has
				// them sent through f_8906_ with its current rotation values.
				_ent.m_6021_(entity.getPersistentData().m_128459_("X"), entity.getPersistentData().m_128459_("Y"), entity.getPersistentData().m_128459_("Z"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("X"), entity.getPersistentData().m_128459_("Y"), entity.getPersistentData().m_128459_("Z"), _ent.m_146908_(), _ent.m_146909_());
			}
			// The stored double is narrowed to float, and the old health is set even if current
			// health is now higher.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(
						(float) (entity.getPersistentData().m_128459_("RunItBackVida")));
			{
				// This 300 cooldown blocks a new start until bellcd is brought back to 0.
				double _setval = 300;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Revival happens only if the effect was absent at the start, so the revive-death
			// state gained during the window is undone.
			if (!entity.getPersistentData().m_128471_("estadowneado")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(BraretoModMobEffects.PLAYER_REVIVE_DEATH.get());
				// The command runs only server-side, at permission level 4, with this entity as
				// executor so that @s targets it.
				if ((entity.m_9236_().m_5776_()) == false && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"/revive @s");
				}

			}
		}
	}
}
