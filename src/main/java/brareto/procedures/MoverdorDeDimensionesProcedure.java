/*
 * Moves a server player into the dimension tied to its current trip, keeping its coordinates and
 * facing. ViajandoWayPoint picks where the dimension code comes from: 0 uses the persistent
 * DimensionFollow tag, and 1 to 6 use the matching Dimension field. That code then picks a level
 * key. An unknown trip number or code ends the call without moving anyone.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class MoverdorDeDimensionesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dimension = 0;
		// For example, ViajandoWayPoint 3 with Dimension3 equal to 2 reads the code 2, which
		// selects the End below.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 0) {
			dimension = entity.getPersistentData().m_128459_("DimensionFollow");
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 1) {
			dimension = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Dimension;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 2) {
			dimension = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Dimension2;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 3) {
			dimension = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Dimension3;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 4) {
			dimension = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Dimension4;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 5) {
			dimension = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Dimension5;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 6) {
			dimension = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Dimension6;
		} else {
			return;
		}
		// Code 0 keeps the Overworld default, 1 selects the Nether, 2 the End and 3 the mod's
		// brareto:pocket_dimension. Any other value, such as 4 or 1.5, returns without
		// teleporting.
		ResourceKey<Level> destinationType = Level.f_46428_;
		if (dimension == 1) {
			destinationType = Level.f_46429_;
		} else if (dimension == 2) {
			destinationType = Level.f_46430_;
		} else if (dimension == 3) {
			destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("brareto:pocket_dimension"));
		} else if (dimension != 0) {
			return;
		}
		// Only server players are moved; other entities leave this method doing nothing.
		if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
			// A player already in the destination returns here, so no same-level teleport happens.
			if (_player.m_9236_().m_46472_() == destinationType)
				return;
			// getLevel gives null for a key with no level on this server, and then the player is
			// not moved.
			ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
			// The player's current x, y, z, yaw and pitch are passed through, so only the
			// dimension changes.
			if (nextLevel != null)
				_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
		}
	}
}
