/*
 * Ends waypoint travel. It clears ViajandoWayPoint, passes GameType.SURVIVAL to a server player,
 * restores an attribute from the persistent "VelocidadBase", and sets bellcd to 300. It then stops
 * the long-travel sound for the nearest player and zeroes FligthTime through queued server work.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.network.BraretoModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TeleportingEffectExpires2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double viajandoValue = 0;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ViajandoWayPoint = viajandoValue;
			capability.syncPlayerVariables(entity);
		});
		// The attribute line below casts without a check, so entity must be a LivingEntity.
		// Otherwise a ClassCastException is thrown before bellcd or the sound are touched.
		if (entity instanceof ServerPlayer _player)
			_player.m_143403_(GameType.SURVIVAL);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_((entity.getPersistentData().m_128459_("VelocidadBase")));
		double bellcdValue = 300;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.bellcd = bellcdValue;
			capability.syncPlayerVariables(entity);
		});
		// The command runs at permission level 4 from (x, y, z). @p selects the player nearest
		// that point, so it reaches this player only when those are its own coordinates. Nothing
		// runs outside a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("/stopsound @p ambient brareto:teleportation_long_travel"));
		// FligthTime is reset through BraretoMod.queueServerWork, with a delay argument of 1,
		// rather than inline with the other writes.
		BraretoMod.queueServerWork(1, () -> {
			double flightValue = 0;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FligthTime = flightValue;
				capability.syncPlayerVariables(entity);
			});
		});
	}
}
