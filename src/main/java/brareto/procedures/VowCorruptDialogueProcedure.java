/*
 * Starts the corruption vow for an entity. A living one off the client gets a long effect, then
 * two delayed shrine messages follow, each with an experience-orb sound. The second message is
 * queued from inside the first job, so it arrives 340 ticks after the call, not 300. Both jobs
 * capture the world, entity and coordinates given at call time, so the sounds play at the original
 * spot even if the player has moved.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class VowCorruptDialogueProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect lasts 72000 ticks at amplifier 0; the two false flags give it no ambient flag
		// and no particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.VOW_OF_CORRUPTION.get(), 72000, 0, false, false));
		// Messages go only to a player on the server side; on a client level the sound is played
		// locally instead of broadcast, with pitch chosen at random between 1.6 and 2.
		BraretoMod.queueServerWork(40, () -> {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_("\u00a7o\u00a7f[\u00a7bShrine of creation\u00a7o\u00a7f]:\u00a7o\u00a7f I removed the \u00a7n65%\u00a7r \u00a7o\u00a7fof your max health, you are \u00a7n1/4 weaker and slower.\u00a7r \u00a7o\u00a7fI took temporaly all your exp \u00a7r, \u00a7l\u00a7oThe vow consist to progress another resonance & experience up to 30 levels, Finishing this challenge you will be able to get X2 \u00a76\u00a7lsong's fragments\u00a7f\u00a7r obtainment and \u00a7f\u00a74\u00a7l1 sinner's ash. "),
						false);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
				}
			}
			BraretoMod.queueServerWork(300, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_("\u00a7o\u00a7f[\u00a7bShrine of creation\u00a7o\u00a7f]:\u00a7o\u00a7f Remember: Removing the potion effect will automaticly finish the vow. If you are under the requirements you will wont get any reward."),
							false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
					}
				}
			});
		});
		// This runs straight away, before either queued job, since queueing does not wait for them
		// to finish.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
