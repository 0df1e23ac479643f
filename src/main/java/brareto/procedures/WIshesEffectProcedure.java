/*
 * Applies the shrine wish a player has confirmed. The execute method reads ShrineWishOption from
 * the player-variables capability and runs one of fourteen numbered outcomes: items, effects,
 * experience, a teleport, a block change, a loot spawn, or a hand-off to another procedure. Game
 * rules switch several outcomes on or off and set prices, and the priced ones take song fragments
 * held in the main hand. Most outcomes send a chat message and play a pickup sound at x, y, z, and
 * many set tienedeseo to record whether the wish was used or must be chosen again. Calls are
 * ignored while SHRINE_CD is active; otherwise WishConfirmed is cleared at the end, so each
 * confirmation is handled once.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModGameRules;
import brareto.init.BraretoModItems;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import java.text.DecimalFormat;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own. Everything it reads or changes lives in the entity's capability, its
 * persistent data, its effects and inventory, or the world's game rules, so repeated calls behave
 * the same way for the same stored values.
 */
public class WIshesEffectProcedure {
	/**
	 * Entry point. x, y, z are used for every sound, the loot command's origin and, for option 6,
	 * the block that is replaced; the entity is only moved by option 5. It may run on either
	 * logical side: messages, effects and the loot spawn are guarded to the server, while
	 * capability writes and item grants are not guarded here.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability or world read, so nothing is changed and
		// WishConfirmed is not touched.
		if (entity == null)
			return;
		// Applies the wish chosen at the shrine, unless the shrine is still on cooldown
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(BraretoModMobEffects.SHRINE_CD.get())) && (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WishConfirmed) {
			// Each option test reads the capability again. If the entity has none, orElse supplies
			// a fresh PlayerVariables, so the option then takes that object's default value.
			// Options are matched by exact equality, so a value outside 1 to 14 runs no branch and
			// falls straight through to the WishConfirmed reset.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 1) {
				// Option 1 picks one of three cases. Habilidad 0 with esworthy false is the first
				// awakening. Habilidad 0 with esworthy true only explains how resonance is drawn.
				// Any other Habilidad value hands off to DarBellsProcedure. Because the first case
				// sets esworthy to true, a second option-1 wish with Habilidad still 0 lands in
				// the middle case.
				if (((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad) == 0 && !(entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).esworthy) {
					// Chat messages are sent only when the player's own level is not client side,
					// so a client-side call stays silent while still reaching the sound and state
					// code below.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f You don't have any resonance. but your soul is now resonating with the song")), false);
					}
					// Each sound block follows this pattern. On the server the sound is played
					// through the level with no excluded player, so nearby players hear it; on the
					// client it is played locally. Volume is 0.4 and the pitch is drawn anew each
					// time between 1.6 and 2. If world is not a Level, no sound plays and the rest
					// of the branch still runs.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
						}
					}
					// Grants an advancement by awarding each of its remaining criteria. If
					// progress already reports it done, the loop is skipped, so repeating the wish
					// grants nothing twice. Only a ServerPlayer reaches this code.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("brareto:soul_resonates_with_the_song"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// bellprogression gets the RESONANCE_DRAW integer rule's value as it stands
					// now. A later change to the rule does not touch players who already awakened.
					// The three writes below each call syncPlayerVariables, so the player is
					// synced three times in a row, once per field.
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.bellprogression = world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.RESONANCE_DRAW); capability.syncPlayerVariables(entity); });
					// Setting esworthy is what sends later option-1 wishes with Habilidad 0 to the
					// explanation case instead of repeating this awakening and its advancement.
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.esworthy = true; capability.syncPlayerVariables(entity); });
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
				} else if (((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad) == 0 && (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).esworthy) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f You don't have any resonance. but your soul is already resonating with your very soul")), false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
						}
					}
					// The cooldown is the same effect the gate at the top of execute tests. The
					// last two false arguments turn off the ambient flag and particles, so the
					// player has no visible effect particles while it runs.
					if (entity instanceof LivingEntity livingEntity) {
						if (!livingEntity.m_9236_().m_5776_())
							livingEntity.m_7292_(new MobEffectInstance(BraretoModMobEffects.SHRINE_CD.get(), 44, 0, false, false));
					}
					// The task captures world and x, y, z, so the sound plays at the shrine
					// position even if the player has moved.
					// The cooldown above lasts 44 ticks, which is 4 more than this 40-tick
					// delay. The shrine therefore stays blocked until after this follow-up
					// message and sound have played.
					BraretoMod.queueServerWork(40, () -> {
						// The Player test is made again when the queued task runs 40 ticks later.
						// The captured entity reference is used, so the message goes to the same
						// player object that confirmed the wish.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f The only way to draw your resonance is being at a close death sceneario.")), false);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
							}
						}
					});
				} else {
					// Any non-zero Habilidad ends here, whatever esworthy holds.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f I changed your resonance abbility, yet you have the same resonance instrument")), false);
					}
					// tienedeseo is cleared and synced before DarBellsProcedure runs, so that
					// procedure already sees the wish as spent.
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
					DarBellsProcedure.execute(entity);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
						}
					}
					// A different advancement from the awakening case, granted through the same
					// loop over remaining criteria.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("brareto:this_song_sucks"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 2) {
				// Option 2 always succeeds: message, a call to CosmeticBellGiverProcedure with the
				// entity, tienedeseo cleared, then the sound. No game rule or held item is
				// checked.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f I gave you colorfur varatios of your actual bell")), false);
				}
				CosmeticBellGiverProcedure.execute(entity);
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 3) {
				// While VOW_OF_CORRUPTION is active, option 3 is refused. It has no cooldown and
				// does not write tienedeseo, so the flag keeps whatever value it had.
				if ((((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(BraretoModMobEffects.VOW_OF_CORRUPTION.get())))) == true) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Nice try, we made a vow and i can't help you completing it. Other wishes may help you.")), false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
						}
					}
				} else {
					// The SHRINE_EXPERIENCE_WISH integer rule is both the switch and the amount.
					// Zero refuses the wish, and any other value, negatives included, is passed
					// unchanged to the player's experience grant; for example, a rule value of 30
					// passes 30. The rule is read twice, once to test and once to grant.
					if (world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_EXPERIENCE_WISH) != 0) {
						if (entity instanceof Player _player)
							_player.m_6749_(world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_EXPERIENCE_WISH));
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f This is just an fragment of i've got!")), false);
						}
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
							}
						}
					} else {
						// Refusal marks tienedeseo true, unlike the vow refusal above, so the wish
						// remains open and another one can be made.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(
									("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f The knowledge is overwhelmingly dangerous to living beings like you. I won't give any knowledge.")),
									false);
						}
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = true; capability.syncPlayerVariables(entity); });
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
							}
						}
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 4) {
				// Option 4 clears tienedeseo before delegating. Message, sound and reward all come
				// from VariacionDeBellDeseoProcedure, which gets the same world, position and
				// entity.
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
				VariacionDeBellDeseoProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 5) {
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
				Entity _ent = entity;
				// Each axis is computed the same way. A server-side ServerPlayer whose respawn
				// dimension equals its current level's dimension, and whose respawn position is
				// set, goes to that block's coordinates. Otherwise the current level's world spawn
				// coordinates are used. Any other entity gets 0.0 on every axis. Example: a bed at
				// (100, 64, -20) in the same dimension sends the player to (100.0, 64.0, -20.0). A
				// respawn point in another dimension falls back to the world spawn of the level
				// the player is in.
				_ent.m_6021_((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null ? _player.m_8961_().m_123341_() : _player.m_9236_().m_6106_().m_6789_()) : 0.0,
						(entity instanceof ServerPlayer _player1 && !_player1.m_9236_().m_5776_()) ? (_player1.m_8963_().equals(_player1.m_9236_().m_46472_()) && _player1.m_8961_() != null ? _player1.m_8961_().m_123342_() : _player1.m_9236_().m_6106_().m_6527_()) : 0.0,
						(entity instanceof ServerPlayer _player2 && !_player2.m_9236_().m_5776_()) ? (_player2.m_8963_().equals(_player2.m_9236_().m_46472_()) && _player2.m_8961_() != null ? _player2.m_8961_().m_123343_() : _player2.m_9236_().m_6106_().m_6526_()) : 0.0);
				// For a ServerPlayer the same target is computed again and sent through its
				// connection with the current yaw and pitch, so the client is moved too and the
				// view direction does not change.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof ServerPlayer _player3 && !_player3.m_9236_().m_5776_()) ? (_player3.m_8963_().equals(_player3.m_9236_().m_46472_()) && _player3.m_8961_() != null ? _player3.m_8961_().m_123341_() : _player3.m_9236_().m_6106_().m_6789_()) : 0.0,
							(entity instanceof ServerPlayer _player4 && !_player4.m_9236_().m_5776_()) ? (_player4.m_8963_().equals(_player4.m_9236_().m_46472_()) && _player4.m_8961_() != null ? _player4.m_8961_().m_123342_() : _player4.m_9236_().m_6106_().m_6527_()) : 0.0,
							(entity instanceof ServerPlayer _player5 && !_player5.m_9236_().m_5776_()) ? (_player5.m_8963_().equals(_player5.m_9236_().m_46472_()) && _player5.m_8961_() != null ? _player5.m_8961_().m_123343_() : _player5.m_9236_().m_6106_().m_6526_()) : 0.0,
							_ent.m_146908_(), _ent.m_146909_());
				// The sound uses the x, y, z passed in, so it plays where the wish was made, not
				// where the player lands.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 6) {
				// CordsRelocateProcedure runs first, with world and entity, then the block at x,
				// y, z is replaced by the default state of Blocks.f_152551_. Flag 3 both updates
				// neighbouring blocks and sends the change to clients.
				CordsRelocateProcedure.execute(world, entity);
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_152551_.m_49966_(), 3);
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 7) {
				// The EXTRA_LIFE boolean rule decides option 7. When it is on, only the
				// resurrectionwish boolean is written to the entity's persistent data here;
				// nothing in this procedure reads it back. When it is off, the wish is refused and
				// tienedeseo is set true so another can be chosen.
				if (world.m_6106_().m_5470_().m_46207_(BraretoModGameRules.EXTRA_LIFE)) {
					(entity.getPersistentData()).m_128379_("resurrectionwish", (true));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f The next time you are about die i'll will save you")), false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
						}
					}
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_(
								("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f The song in this place is very weak, If i interfer the natural way of the song may cause chaos. Make another wish.")),
								false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
						}
					}
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = true; capability.syncPlayerVariables(entity); });
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 8) {
				// The DRAGON_EGG_WISH rule picks between handing over one Blocks.f_50260_ item
				// right away and a refusal that still ends with a delayed gift.
				if (world.m_6106_().m_5470_().m_46207_(BraretoModGameRules.DRAGON_EGG_WISH)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f I only could find this. Its a dragon egg")), false);
					}
					// The stack count is set to 1 explicitly. giveItemToPlayer adds the stack to
					// the inventory and drops whatever does not fit at the player, so a full
					// inventory does not lose the item.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_50260_).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
						}
					}
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
				} else {
					// The 90-tick cooldown with amplifier 1 outlasts the 60-tick delay below. The
					// gate therefore blocks a new wish until 30 ticks after the two Items.f_42437_
					// arrive.
					if (entity instanceof LivingEntity livingEntity) {
						if (!livingEntity.m_9236_().m_5776_())
							livingEntity.m_7292_(new MobEffectInstance(BraretoModMobEffects.SHRINE_CD.get(), 90, 1, false, false));
					}
					// This refusal still clears tienedeseo, because the player does receive
					// something: the delayed gift queued below.
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_(
								("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f The mere existance of that relic causes a lot of destruction. I won't create another egg.")), false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
						}
					}
					// The task captures world, x, y, z and entity. After 60 ticks it plays the
					// sound at the original position, sends the message and gives a stack of two,
					// using the same overflow handling as the direct grant above.
					BraretoMod.queueServerWork(60, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
							}
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(
									Component.m_237113_(
											("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f I created two of these, They may help you to survive longer.")),
									false);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42437_).copy();
							_setstack.m_41764_(2);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					});
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 9) {
				// Option 9 has no rule check. 36000 ticks at 20 ticks per second is 1800 seconds,
				// which is the 30 minutes named in the message; amplifier 4 is level 5. The effect
				// is added only off the client side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f The illusion is created, It will last 30 minutes")), false);
				}
				if (entity instanceof LivingEntity livingEntity) {
					if (!livingEntity.m_9236_().m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 36000, 4, false, false));
				}
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 10) {
				// The ANNOYING_SPARK_PRICE integer rule picks the path. A price of 1 gives the
				// item free without touching the inventory. A price above 1 requires and takes
				// fragments. Zero or a negative value matches neither path, so nothing is granted
				// or said, and only WishConfirmed is reset.
				if (((world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.ANNOYING_SPARK_PRICE)) == (1))) {
					// With the ANNOYING_SPARK rule off, the free path refuses but still clears
					// tienedeseo, so this refusal counts as a used wish.
					if (world.m_6106_().m_5470_().m_46207_(BraretoModGameRules.ANNOYING_SPARK)) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(BraretoModItems.ANNOYING_SPARK_THROWER.get()).copy();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f I don't know much about jokes but im sure these will do")), false);
						}
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
							}
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(
									("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Your naughtiness gave me much regret. I \u00A7lWISH\u00A7r \u00A7o\u00A7fto you go.")), false);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
							}
						}
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
					}
				} else if (((world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.ANNOYING_SPARK_PRICE)) > (1))) {
					// Only the main-hand stack is checked, both for count and for item type. With
					// a price of 5, holding 3 fragments while 10 more sit in other slots still
					// gives the reminder below. Holding 7 passes, and then 5 are taken.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.ANNOYING_SPARK_PRICE)
							&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.SONG_FRAGMENT.get()) {
						if (world.m_6106_().m_5470_().m_46207_(BraretoModGameRules.ANNOYING_SPARK)) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(BraretoModItems.ANNOYING_SPARK_THROWER.get()).copy();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f I don't know much about jokes but im sure these will do")), false);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
								}
							}
							// Fragments are taken only after the item is given, and only on this
							// rule-on path. The predicate matches by item alone, so removal can
							// draw from any slot of the inventory and the crafting container
							// passed in, not only the main hand, up to the price. This paid path
							// leaves tienedeseo unchanged.
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(BraretoModItems.SONG_FRAGMENT.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.ANNOYING_SPARK_PRICE), _player.f_36095_.m_39730_());
							}
						} else {
							// With the rule off, this paid refusal leaves the fragments in place
							// but still clears tienedeseo, as the free path does.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_(
										("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Your naughtiness gave me much regret. I \u00A7lWISH\u00A7r \u00A7o\u00A7fto you go.")),
										false);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
								}
							}
							entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
						}
					} else {
						// DecimalFormat("##") prints the integer price without a fraction or
						// grouping; a price of 12 prints 12. This reminder leaves tienedeseo and
						// the inventory untouched.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Please hold song fragments in your main hand, You need "
									+ new DecimalFormat("##").format((world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.ANNOYING_SPARK_PRICE))) + "\u00A7o\u00A7f song fragments to get the annoying spark")),
									false);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
							}
						}
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 11) {
				// Only a ServerLevel runs the loot command. The command source sits at x, y, z
				// with permission level 4, no entity and suppressed output, so each ~ resolves to
				// that position and the loot spawns there. On any other world type no loot spawns,
				// but the message, the flag change and the sound still happen.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("/loot spawn ~ ~ ~ loot brareto:chests/redstone_kit"));
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f I created resources commonly used in \"farms\"")), false);
				}
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 12) {
				// Option 12 shares the EXTRA_LIFE rule with option 7. When it is on, one
				// SOUL_VOLUNTEE is given; when it is off, the refusal sets tienedeseo true.
				if (world.m_6106_().m_5470_().m_46207_(BraretoModGameRules.EXTRA_LIFE)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_(
								("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f You have to throw anyone you wish to protect, Incluiding animals and other players")), false);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(BraretoModItems.SOUL_VOLUNTEE.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_(
								("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f The song is weak in this world, If i intervene the natural way of the world might compromise the song itself. Make other wish.")),
								false);
					}
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = true; capability.syncPlayerVariables(entity); });
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
						}
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 13) {
				// The ENCHANT_STONE_PRICE integer rule works like the spark price: 1 is free,
				// above 1 takes main-hand fragments, and zero or below does nothing beyond the
				// final reset. The ENCHANT_STONES rule then decides grant or refusal on both
				// paths.
				if (((world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.ENCHANT_STONE_PRICE)) == (1))) {
					if (world.m_6106_().m_5470_().m_46207_(BraretoModGameRules.ENCHANT_STONES)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(
									("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f These will help to go beyond to the limits of the enchantments.")), false);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
							}
						}
						// The 44-tick cooldown again outlasts the 40-tick reminder. It is applied
						// only on this free path; the paid path below sets no cooldown and sends
						// no reminder.
						if (entity instanceof LivingEntity livingEntity) {
							if (!livingEntity.m_9236_().m_5776_())
								livingEntity.m_7292_(new MobEffectInstance(BraretoModMobEffects.SHRINE_CD.get(), 44, 0, false, false));
						}
						// The reminder task is queued before the stone is given, but it runs 40
						// ticks later, so the player already holds the stone when the reminder
						// arrives.
						BraretoMod.queueServerWork(40, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7fRememer: The enchant stone enchants your OFF-HAND.")),
										false);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL,
											0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
								}
							}
						});
						// The stone is given right away with the usual overflow handling, and
						// tienedeseo is then cleared and synced.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(BraretoModItems.ENCHANT_STONE.get()).copy();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = false; capability.syncPlayerVariables(entity); });
					} else {
						// This refusal sets tienedeseo true, keeping the wish open, unlike the
						// spark refusal, which clears it.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Your wish conflicts with others gods. Choose another wish")),
									false);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
							}
						}
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = true; capability.syncPlayerVariables(entity); });
					}
				} else if (((world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.ENCHANT_STONE_PRICE)) > (1))) {
					// The same main-hand test as for the spark: the held stack must be song
					// fragments and its count must reach the ENCHANT_STONE_PRICE rule. Fragments
					// in other slots do not count toward it.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.ENCHANT_STONE_PRICE)
							&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.SONG_FRAGMENT.get()) {
						if (world.m_6106_().m_5470_().m_46207_(BraretoModGameRules.ENCHANT_STONES)) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_(
										("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f These will help to go beyond to the limits of the enchantments.")), false);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
								}
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(BraretoModItems.ENCHANT_STONE.get()).copy();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							// The stone is given before the price is taken. Removal matches any
							// song fragment across the inventory and crafting container, up to the
							// price. This path changes no capability field.
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(BraretoModItems.SONG_FRAGMENT.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.ENCHANT_STONE_PRICE),
										_player.f_36095_.m_39730_());
							}
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Your wish conflicts with others gods. Choose another wish")),
										false);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
								}
							}
							entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = true; capability.syncPlayerVariables(entity); });
						}
					} else {
						// The reminder prints the current price with DecimalFormat("##") and
						// changes nothing else.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Please hold the song fragments in your main hand, You need "
									+ new DecimalFormat("##").format(world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.ENCHANT_STONE_PRICE)) + "\u00A7o\u00A7f song fragments to get the enchant stones.")), false);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 0.4f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.6, 2), false);
							}
						}
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ShrineWishOption == 14) {
				// Option 14 sets tienedeseo true before delegating, so the wish stays open while
				// TextoWish14Procedure handles the rest with the same world, position and entity.
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.tienedeseo = true; capability.syncPlayerVariables(entity); });
				TextoWish14Procedure.execute(world, x, y, z, entity);
			}
			// Runs after every branch, and after an unmatched option, whenever the gate passed. A
			// confirmation made while SHRINE_CD is active is not cleared, because this line is
			// inside the gate. WishConfirmed therefore stays true and is handled by the first call
			// after the effect ends.
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> { capability.WishConfirmed = false; capability.syncPlayerVariables(entity); });
		}
	}
}
