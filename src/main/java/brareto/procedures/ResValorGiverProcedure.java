/*
 * Rings the resurrection bell only when bellcd is exactly 0. It runs ResurrectiontrashProcedure,
 * plays brareto:bellresurection at (x, y, z) and sets bellcd to 600.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ResValorGiverProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any nonzero bellcd, negative values included, skips the whole call until it is back to
		// exactly 0.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0) {
			ResurrectiontrashProcedure.execute(entity);
			// On the server the sound is played for players nearby; on the client it plays
			// locally, with no distance delay.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:bellresurection")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:bellresurection")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				double _setval = 600;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
