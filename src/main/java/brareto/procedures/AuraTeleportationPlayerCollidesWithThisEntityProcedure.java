/*
 * Handles a player touching a teleport aura. Each contact builds the player's markertime charge
 * toward 60, and reaching 60 uses up the aura. The aura's TpAuraId is compared with the player's
 * TpOwnerId to pick the path. The owner gets the texture and particles for their FuerzaDeBell,
 * records the waypoint they stand on, takes the aura's Seg_X/Y/Z target and has the charge reset.
 * Anyone else is checked two ticks later and can become a Follower of the map-wide waypoint and of
 * the aura's target and dimension. Player values live in PLAYER_VARIABLES_CAPABILITY and are
 * synced after each write, and the aura's "aurausada" flag ties the two paths together.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.entity.AuraTeleportationEntity;
import brareto.init.BraretoModParticleTypes;
import brareto.network.BraretoModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AuraTeleportationPlayerCollidesWithThisEntityProcedure {

	/**
	 * entity is the aura that was touched, sourceentity is the touching player, and x, y, z are
	 * where the particles are spawned.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity teleporter = null;
		// While the charge is below 60 and the aura is unused, each contact adds 2, so starting
		// from 0 it takes 30 contacts to reach 60. Reads fall back to a fresh PlayerVariables when
		// the capability is absent, but the write below then does nothing.
		if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))
				.markertime < 60
				&& !entity.getPersistentData().m_128471_("aurausada")) {
			{
				// The new value is worked out before ifPresent because the lambda can only capture
				// an effectively final local.
				double _setval = (sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables()).markertime + 2);
				sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.markertime = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		} else if (entity.getPersistentData().m_128471_("aurausada")) {
			{
				double _setval = 60;
				sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.markertime = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// The ownership test runs after the charge step, so the contact that lifts markertime from
		// 58 to 60 also triggers the use below in the same call.
		if (entity.getPersistentData().m_128459_("TpAuraId") == sourceentity.getPersistentData().m_128459_("TpOwnerId")) {
			// FuerzaDeBell 4 selects the drowned texture and particles, and every other value uses
			// the golden ones. This runs on every owner contact, not only when the charge is full.
			if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))
					.FuerzaDeBell == 4) {
				if (entity instanceof AuraTeleportationEntity _datEntSetS)
					_datEntSetS.setTexture("drownedtp");
				if (world instanceof ServerLevel _level)
					_level.m_8767_(BraretoModParticleTypes.DROWNED_PARTICLE.get(), x, y, z, 1, 0.7, 0.1, 0.7, 0);
			} else {
				if (entity instanceof AuraTeleportationEntity _datEntSetS)
					_datEntSetS.setTexture("normaltp");
				if (world instanceof ServerLevel _level)
					_level.m_8767_(BraretoModParticleTypes.GOLDEN_PARTICLE.get(), x, y, z, 1, 0.7, 0.1, 0.7, 0);
			}
			// Equality is required, so the aura is used only when markertime is exactly 60.
			if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))
					.markertime == 60) {
				sourceentity.getPersistentData().m_128379_("EnArea", true);
				// estaenwaypoint values 1 to 6 each set their own waypoint flag and send that
				// digit to the player, and any other value sets no flag.
				if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))
						.estaenwaypoint == 1) {
					{
						boolean _setval = true;
						sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WayPoint1 = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The message is sent only on the server side, so it appears once.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("1"), false);
				} else if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))
						.estaenwaypoint == 2) {
					{
						boolean _setval = true;
						sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WayPoint2Check = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("2"), false);
				} else if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))
						.estaenwaypoint == 3) {
					{
						boolean _setval = true;
						sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WayPointCheck3 = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("3"), false);
				} else if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))
						.estaenwaypoint == 4) {
					{
						boolean _setval = true;
						sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WayPoint4Check = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("4"), false);
				} else if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))
						.estaenwaypoint == 5) {
					{
						boolean _setval = true;
						sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WayPoint5Check = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("5"), false);
				} else if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))
						.estaenwaypoint == 6) {
					{
						boolean _setval = true;
						sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WayPoint6Check = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("6"), false);
				}
				{
					// ViajandoWayPoint is copied from estaenwaypoint after the flag step, whatever
					// its value.
					double _setval = (sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).estaenwaypoint;
					sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ViajandoWayPoint = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The aura's stored target coordinates are handed to the player.
				sourceentity.getPersistentData().m_128347_("Seg_X", entity.getPersistentData().m_128459_("Seg_X"));
				sourceentity.getPersistentData().m_128347_("Seg_Y", entity.getPersistentData().m_128459_("Seg_Y"));
				sourceentity.getPersistentData().m_128347_("Seg_Z", entity.getPersistentData().m_128459_("Seg_Z"));
				// The aura is marked used before it is discarded, so another player touching it
				// during the remaining tick jumps to 60 through the else-if branch above.
				entity.getPersistentData().m_128379_("aurausada", true);
				{
					// The charge goes back to 0, so the owner needs another 30 contacts to use the
					// next aura.
					double _setval = 0;
					sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.markertime = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Removal is deferred by one tick and happens only on the server.
				BraretoMod.queueServerWork(1, () -> {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				});
			}
		} else {
			// The check waits two ticks and then reads markertime again, so a charge forced to 60
			// on this contact still counts.
			BraretoMod.queueServerWork(2, () -> {
				if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))
						.markertime == 60) {
					{
						// The follow target comes from the world-wide siguiendowaypoint, not from
						// this player's own values.
						double _setval = BraretoModVariables.MapVariables.get(world).siguiendowaypoint;
						sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ViajandoWayPoint = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The Follower flag, the target coordinates and DimensionFollow are all copied
					// from the aura's persistent data.
					sourceentity.getPersistentData().m_128379_("Follower", true);
					sourceentity.getPersistentData().m_128347_("Seg_X", entity.getPersistentData().m_128459_("Seg_X"));
					sourceentity.getPersistentData().m_128347_("Seg_Y", entity.getPersistentData().m_128459_("Seg_Y"));
					sourceentity.getPersistentData().m_128347_("Seg_Z", entity.getPersistentData().m_128459_("Seg_Z"));
					sourceentity.getPersistentData().m_128347_("DimensionFollow", entity.getPersistentData().m_128459_("DimensionFollow"));
					// The aura is removed one tick after the follower data has been copied.
					BraretoMod.queueServerWork(1, () -> {
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					});
				}
			});
		}
	}
}
