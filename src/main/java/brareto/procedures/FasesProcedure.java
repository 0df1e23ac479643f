/*
 * Advances a wind-up sequence kept partly in the player-variables capability (WindUpFases, bellcd,
 * Habilidad) and partly in persistent data (WindUpCharge, WindUp). Each call takes at most one
 * branch. A full charge with Habilidad 2 starts the next phase with a high-pitched bell;
 * otherwise, at phase 2, it sets a 200 bell cooldown and moves on with a low bell. Reads fall back
 * to a fresh PlayerVariables when the capability is absent, while writes go through ifPresent and
 * then do nothing.
 */
package brareto.procedures;

import brareto.init.BraretoModParticleTypes;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FasesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Fase1 = false;
		boolean Fase2 = false;
		boolean Fase3 = false;
		// The charge must equal 10 exactly; a value of 11 or more never matches this branch.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 2
				&& entity.getPersistentData().m_128459_("WindUpCharge") == 10) {
			entity.getPersistentData().m_128347_("WindUpCharge", 0);
			entity.getPersistentData().m_128379_("WindUp", true);
			{
				double _setval = ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables()))).WindUpFases + 1;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WindUpFases = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BraretoModParticleTypes.BALA_PARTICULA.get(), x, y, z, 5, 1, 2, 1, 1);
			// Pitch 2 here against 0.2 in the phase-2 branch; which of the two calls plays depends
			// on m_5776_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:corruptbell")),
							SoundSource.NEUTRAL, (float) 0.3, 2);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:corruptbell")),
							SoundSource.NEUTRAL, (float) 0.3, 2, false);
				}
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).WindUpFases == 2) {
			{
				// This branch does not check Habilidad. Example: with fases 1, charge 10 and
				// Habilidad 2, the first branch gives fases 2 and charge 0. The next call, with
				// charge 0, lands here and leaves fases 3, charge 1 and bellcd 200. Since fases is
				// now 3, this branch does not fire again until fases changes.
				double _setval = 200.0;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables()))).WindUpFases + 1;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WindUpFases = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128347_("WindUpCharge", (entity.getPersistentData().m_128459_("WindUpCharge") + 1));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:corruptbell")),
							SoundSource.NEUTRAL, (float) 0.3, (float) 0.2);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:corruptbell")),
							SoundSource.NEUTRAL, (float) 0.3, (float) 0.2, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BraretoModParticleTypes.BALA_PARTICULA.get(), x, y, z, 5, 1, 2, 1, 1);
		}
	}
}
