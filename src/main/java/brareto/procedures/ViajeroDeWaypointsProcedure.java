/*
 * Drives waypoint travel once per tick for each player. While the player's capability holds a
 * nonzero travel index, it builds a new motion vector from the current motion and facing, scaled
 * by the stored speed level. At speed level 1 it also pushes nearby non-player entities with that
 * vector, then turns the player toward the chosen waypoint and applies the motion. After that
 * every arrival check runs, and a game rule can swap the flight for a direct teleport to a
 * position kept in persistent data. All state lives in the shared player capability and persistent
 * data, which the called procedures can also read and change within the same tick.
 */
package brareto.procedures;

import brareto.init.BraretoModGameRules;
import brareto.network.BraretoModVariables;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ViajeroDeWaypointsProcedure {
	/**
	 * Only the END phase is handled, so each tick runs this once, using the player's position at
	 * that moment as the search centre and arrival reference.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers outside the tick handler; it passes no event and otherwise behaves
	 * the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The three components stay 0 unless the speed level is 1 to 5; with any other level a
		// travelling entity is given a zero motion vector below, which halts it.
		double VelocidadX = 0;
		double VelocidadY = 0;
		double VelocidadZ = 0;
		// Each capability read falls back to a fresh default instance when the capability is
		// missing, so values read that way are never stored anywhere.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint > 0) {
			// Higher speed levels accelerate faster along the look direction
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).speedstuff == 1) {
				// Example at level 1: motion x 0.4 and facing x 1.0 give 0.4 × 1.025 + 1.0 / 4 =
				// 0.66; because the result becomes the motion the next tick reads, the multiplier
				// applies again each tick while travel lasts.
				VelocidadX = entity.m_20184_().m_7096_() * 1.025 + entity.m_20154_().f_82479_ / 4;
				VelocidadY = entity.m_20184_().m_7098_() * 1.025 + entity.m_20154_().f_82480_ / 4;
				VelocidadZ = entity.m_20184_().m_7094_() * 1.025 + entity.m_20154_().f_82481_ / 4;
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).speedstuff == 2) {
				VelocidadX = entity.m_20184_().m_7096_() * 1.045 + entity.m_20154_().f_82479_ / 4;
				VelocidadY = entity.m_20184_().m_7098_() * 1.045 + entity.m_20154_().f_82480_ / 4;
				VelocidadZ = entity.m_20184_().m_7094_() * 1.045 + entity.m_20154_().f_82481_ / 4;
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).speedstuff == 3) {
				// Levels 3 to 5 also change the facing divisor from 4 to 3.5, adding a larger
				// share of the facing: at level 3 the same inputs give 0.4 × 1.055 + 1.0 / 3.5 ≈
				// 0.708.
				VelocidadX = entity.m_20184_().m_7096_() * 1.055 + entity.m_20154_().f_82479_ / 3.5;
				VelocidadY = entity.m_20184_().m_7098_() * 1.055 + entity.m_20154_().f_82480_ / 3.5;
				VelocidadZ = entity.m_20184_().m_7094_() * 1.055 + entity.m_20154_().f_82481_ / 3.5;
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).speedstuff == 4) {
				VelocidadX = entity.m_20184_().m_7096_() * 1.07 + entity.m_20154_().f_82479_ / 3.5;
				VelocidadY = entity.m_20184_().m_7098_() * 1.07 + entity.m_20154_().f_82480_ / 3.5;
				VelocidadZ = entity.m_20184_().m_7094_() * 1.07 + entity.m_20154_().f_82481_ / 3.5;
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).speedstuff == 5) {
				VelocidadX = entity.m_20184_().m_7096_() * 1.09 + entity.m_20154_().f_82479_ / 3.5;
				VelocidadY = entity.m_20184_().m_7098_() * 1.09 + entity.m_20154_().f_82480_ / 3.5;
				VelocidadZ = entity.m_20184_().m_7094_() * 1.09 + entity.m_20154_().f_82481_ / 3.5;
			}
			// At the first speed level, nearby non-player entities are carried along
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).speedstuff == 1) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Entities within 4 blocks in every direction of this tick's position are
					// collected; the distance sort does not change the outcome, because each one
					// gets the same vector.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Players, the traveller included, are skipped here; the traveller's own
						// motion is set in the waypoint branches below.
						if (!(entityiterator instanceof Player)) {
							entityiterator.m_20256_(new Vec3(VelocidadX, VelocidadY, VelocidadZ));
						}
					}
				}
			}
			// Each branch first runs the dimension procedure, then faces the stored target from
			// the eyes, then applies the vector; the vector was built from the facing before this
			// turn, so the new facing only steers the next tick's motion.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 1) {
				MoverdorDeDimensionesProcedure.execute(entity);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Waypoint1, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Waypoint1Y, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Waypoint1Z));
				entity.m_20256_(new Vec3(VelocidadX, VelocidadY, VelocidadZ));
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 2) {
				MoverdorDeDimensionesProcedure.execute(entity);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint2X, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint2Y + 0, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint2Z));
				entity.m_20256_(new Vec3(VelocidadX, VelocidadY, VelocidadZ));
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 3) {
				MoverdorDeDimensionesProcedure.execute(entity);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint3X, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint3Y + 0, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint3Z));
				entity.m_20256_(new Vec3(VelocidadX, VelocidadY, VelocidadZ));
			}
			// Indices 4 to 6 are separate checks rather than part of the chain above, and each one
			// reads the capability again, so it sees any change the earlier calls made to the
			// index in this same tick.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 4) {
				MoverdorDeDimensionesProcedure.execute(entity);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint4X, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint4Y + 0, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint4Z));
				entity.m_20256_(new Vec3(VelocidadX, VelocidadY, VelocidadZ));
			}
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 5) {
				MoverdorDeDimensionesProcedure.execute(entity);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint5X, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint5Y + 0, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint5Z));
				entity.m_20256_(new Vec3(VelocidadX, VelocidadY, VelocidadZ));
			}
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 6) {
				MoverdorDeDimensionesProcedure.execute(entity);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint6X, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint6Y + 0, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint6Z));
				entity.m_20256_(new Vec3(VelocidadX, VelocidadY, VelocidadZ));
			}
			// The index is read again instead of reusing the outer test, so if a call above
			// cleared it, the arrival checks and the teleport are skipped.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint > 0) {
				// All six arrival procedures run every tick whatever the active index, each given
				// the position from the start of this tick rather than the position after the new
				// motion.
				Llegow1Procedure.execute(world, x, y, z, entity);
				Llegow2Procedure.execute(world, x, y, z, entity);
				Llegow3Procedure.execute(world, x, y, z, entity);
				Llegow4Procedure.execute(world, x, y, z, entity);
				Llegow5Procedure.execute(world, x, y, z, entity);
				Llegow6Procedure.execute(world, x, y, z, entity);
				// With the game rule set, the travel is skipped by teleporting to the stored position
				if (world.m_6106_().m_5470_().m_46207_(BraretoModGameRules.SKIP_TELEPORTATION_TRAVEL)) {
					{
						Entity _ent = entity;
						// The Seg_ coordinates are read from persistent data on each use; a server
						// player's connection is also sent the same position with the current
						// rotation, keeping the client in step.
						_ent.m_6021_(entity.getPersistentData().m_128459_("Seg_X"), entity.getPersistentData().m_128459_("Seg_Y"), entity.getPersistentData().m_128459_("Seg_Z"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("Seg_X"), entity.getPersistentData().m_128459_("Seg_Y"), entity.getPersistentData().m_128459_("Seg_Z"), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}
