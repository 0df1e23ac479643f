/*
 * Rerolls a player's bell strength and type with two random draws between 1 and 100. The first
 * draw picks FuerzaDeBell 1, 2 or 3 from exclusive bands, and each hit also sends the player a
 * chat line and plays the experience-orb pickup sound at the given position. A separate test on
 * that same draw can instead give strength 4 and set drowned. The second draw picks TipoDeBell 1
 * to 4 in 25-wide bands. Every write goes through the player-variables capability and is synced at
 * once, so an entity without the capability keeps its values.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class VariacionDeBellDeseoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both rolls are assigned before any band test, so these starting zeros never decide a
		// band.
		double LuckyNumber = 0;
		double luckynumber2 = 0;
		// Roll the resonance strength
		LuckyNumber = Mth.m_216263_(RandomSource.m_216327_(), 1, 100);
		// Strength bands are exclusive at both ends, so the roll values 20, 65, 88 and 100
		// match no band and leave FuerzaDeBell unchanged.
		if ((LuckyNumber > 0) && (LuckyNumber < 20)) {
			// Example: a strength roll of 12 lands here, giving strength 1 (weak), the chat line
			// and the sound.
			double _setval = 1;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FuerzaDeBell = _setval;
				capability.syncPlayerVariables(entity);
			});
			// The chat line goes only to Player entities and depends on a side check on the
			// player's level; other entities still get the variable update.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Your resonance's strength is \u00A7l\u00A77weak"),
						false);
			// Sound plays only when the world is a full Level; both branches use the
			// experience-orb pickup sound at volume 0.4 with a fresh pitch between 1.6 and 2. The
			// first branch passes a null player and a block position built from x, y, z.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
							SoundSource.NEUTRAL, 0.4f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
							SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
				}
			}
		} else if ((LuckyNumber > 20) && (LuckyNumber < 65)) {
			// Example: a roll of 42 lands in this band, giving strength 2 (normal); the message
			// and sound follow the same flow as the weak band.
			double _setval = 2;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FuerzaDeBell = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_(
								"\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Your resonance's strength is now \u00A7l\u00A72normal"),
						false);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
							SoundSource.NEUTRAL, 0.4f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
							SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
				}
			}
		} else if ((LuckyNumber > 65) && (LuckyNumber < 88)) {
			// Example: a roll of 70 lands here, giving strength 3 (strong).
			double _setval = 3;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FuerzaDeBell = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Your resonance's strength is \u00A7l\u00A7astrong"),
						false);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
							SoundSource.NEUTRAL, 0.4f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
							SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
				}
			}
		}
		// Roll the bell type
		luckynumber2 = Mth.m_216263_(RandomSource.m_216327_(), 1, 100);
		// This reuses the strength roll rather than the type roll, so rolls 89-99 give corrupted
		// strength 4. The test sits after the type roll and outside the else-if chain, but it
		// still cannot overlap the 66-87 band.
		if ((LuckyNumber > 88) && (LuckyNumber < 100)) {
			// Example: a roll of 95 sets strength 4 and then drowned to true, as two separate
			// capability updates that each sync. No other band in this method touches drowned.
			double _setval = 4;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FuerzaDeBell = _setval;
				capability.syncPlayerVariables(entity);
			});
			boolean _setval2 = true;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.drowned = _setval2;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Your resonance's strength is \u00A7l\u00A74corrupted"),
						false);
			// The corrupted result plays the same sound as the other bands, so only its message
			// text tells it apart.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
							SoundSource.NEUTRAL, 0.4f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
							SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
				}
			}
		}
		// Type bands have exclusive ends; a type roll of 60 gives TipoDeBell 3, while a roll of
		// exactly 25, 50 or 75 leaves the type unchanged.
		if ((luckynumber2 > 0) && (luckynumber2 < 25)) {
			double _setval = 1;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TipoDeBell = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((luckynumber2 > 25) && (luckynumber2 < 50)) {
			double _setval = 2;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TipoDeBell = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((luckynumber2 > 50) && (luckynumber2 < 75)) {
			double _setval = 3;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TipoDeBell = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((luckynumber2 > 75) && (luckynumber2 < 100)) {
			double _setval = 4;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TipoDeBell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
