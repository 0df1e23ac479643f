/*
 * Returns a player to the dimension recorded in kamoibeforedimension, at the coordinates saved in
 * kX, kY and kZ, and clears the kamuiuse and kamui flags. It is the counterpart of the block
 * teleport, which sets those same flags to true. Particles burst at the entity's position before
 * the move.
 */
package brareto.procedures;

import brareto.init.BraretoModParticleTypes;
import brareto.network.BraretoModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class KamuiComesBackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Starts from the overworld. A stored value of 1 picks the nether, 2 the end and 3 the
		// pocket dimension. Any other value, 0 included, keeps the overworld.
		ResourceKey<Level> destinationType = Level.f_46428_;
		// An entity without the capability reads from a fresh default PlayerVariables instead.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).kamoibeforedimension == 1) {
			destinationType = Level.f_46429_;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).kamoibeforedimension == 2) {
			destinationType = Level.f_46430_;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).kamoibeforedimension == 3) {
			destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("brareto:pocket_dimension"));
		}
		// Sends 20 particles one block above the entity's feet, before the teleport, so they
		// appear where the player leaves.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(BraretoModParticleTypes.KAMUITHING.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 20, 0.5, 1, 0.5, 0.1);
		if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
			ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
			// If the target level is not available, the player stays where it is and both flags
			// remain set.
			if (nextLevel != null) {
				// A missing kX, kY or kZ key reads as 0, sending the player to that axis origin in
				// the target dimension.
				_player.m_8999_(nextLevel, entity.getPersistentData().m_128459_("kX"), entity.getPersistentData().m_128459_("kY"), entity.getPersistentData().m_128459_("kZ"), _player.m_146908_(), _player.m_146909_());
				entity.getPersistentData().m_128379_("kamuiuse", false);
				entity.getPersistentData().m_128379_("kamui", false);
			}
		}
	}
}
