package brareto.procedures;

import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sets the double_song state, plays three sound cues at the given position, then applies the aura
 * effect.
 */
public class SongFragmenterPlayerFinishesUsingItemProcedure {
	/**
	 * Mark the song fragment as consumed and play the accompanying bell/draw sound cues.
	 *
	 * @param world  The level accessor where the sounds should be played.
	 * @param x      The X coordinate used for sound emission.
	 * @param y      The Y coordinate used for sound emission.
	 * @param z      The Z coordinate used for sound emission.
	 * @param entity The entity finishing the item usage (usually the player).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns early, so a null entity gets no state, no sounds and no effect.
		if (entity == null)
			return;
		// Enable the double song state, then sync the change.
		{
			// Without the capability, nothing is set or synced.
			boolean _setval = true;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.double_song = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Play the corrupted bell sound at full volume and low pitch.
		if (world instanceof Level _level) {
			// The server broadcasts the sound to others nearby. The client branch plays it locally
			// only, with distance delay off.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:corruptbell")), SoundSource.NEUTRAL,
						1, (float) 0.3);
			} else {
				// A missing sound ID makes getValue return the registry's default, so this line
				// does not fail when the ID is missing.
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:corruptbell")), SoundSource.NEUTRAL, 1, (float) 0.3, false);
			}
		}
		// Play the resonance draw sound.
		if (world instanceof Level _level) {
			// Same call pattern as the corrupt bell sound.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:resonancedraw")), SoundSource.NEUTRAL,
						1, (float) 0.3);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:resonancedraw")), SoundSource.NEUTRAL, 1, (float) 0.3, false);
			}
		}
		// Play the resonance draw sound again with a pitch of -0.3.
		if (world instanceof Level _level) {
			// This pitch is negative. Minecraft clamps sound pitch to a positive range, so it
			// plays as the lowest pitch and differs audibly from the 0.3 above.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:resonancedraw")), SoundSource.NEUTRAL,
						1, (float) -0.3);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:resonancedraw")), SoundSource.NEUTRAL, 1, (float) -0.3,
						false);
			}
		}
		// Apply the bell aura spawner mob effect (level 1) for 260 ticks.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.BELLAURASPAWNER.get(), 260, 0, false, false));
	}
}
