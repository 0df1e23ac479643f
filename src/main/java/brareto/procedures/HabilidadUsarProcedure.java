/*
 * Dispatches a player's ability use by reading the Habilidad number from the player-variables
 * capability and calling the one matching procedure, passing along the world, position and entity.
 * Ability 3 is handled inline by opening or closing a TeleportationMenuMenu. After the dispatch, a
 * sound can play at the position when resonance is available and an ability is set; FuerzaDeBell
 * and tienelegendary choose which sound. Every check fetches the capability again and falls back
 * to a new PlayerVariables when it is absent, so later checks see values that the called procedure
 * changed.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;
import brareto.world.inventory.TeleportationMenuMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class HabilidadUsarProcedure {
	/**
	 * Each branch compares the stored Habilidad exactly, so 13, 15 and any other number not listed
	 * dispatch nothing, though the resonance sound below can still play.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability lookup, so neither the ability nor the sound
		// runs.
		if (entity == null)
			return;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 1) {
			BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 2) {
			WindUpEntitySwingsItemProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 3) {
			// Ability 3 acts as a toggle: if the player's f_36096_ already holds a
			// TeleportationMenuMenu, m_6915_ is called instead of opening another menu.
			if (entity instanceof Player _plrCldRem40 && _plrCldRem40.f_36096_ instanceof TeleportationMenuMenu) {
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (entity instanceof ServerPlayer _ent) {
				// The position built from x, y, z is used twice, as extra data for openScreen and
				// inside the buffer given to the menu built below, so both receive the same
				// position.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// The screen's title is the literal text TeleportationMenu, not a
						// translation key.
						return Component.m_237113_("TeleportationMenu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new TeleportationMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 4) {
			SmokeScreenUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 5) {
			ResValorGiverProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 6) {
			// Unlike the other abilities, 6 and 14 receive only the world and entity, and 16
			// receives only the entity.
			ShardBowUseProcedure.execute(world, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 7) {
			BloodlessJewerlyPlayerFinishesUsingItemProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 8) {
			KamuiUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 9) {
			PortalUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 10) {
			SacredUseValuesGiverProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 11) {
			PaybackUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 16) {
			// Testing 16 before 12 and 14 changes nothing, since each value can match only one
			// branch.
			FlightuseProcedure.execute(entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 12) {
			PreservationUseProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 14) {
			CrazySlotItemSorterProcedure.execute(world, entity);
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 17) {
			RepulsionUseProcedure.execute(world, x, y, z, entity);
		}
		// The resonance sound runs after whichever ability branch ran, and it does not depend on
		// which one that was; it needs ResonanceAvailable to be true and Habilidad to be above 0.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).ResonanceAvailable == true) {
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables())).Habilidad > 0) {
				// A FuerzaDeBell below 4 picks a resonance sound at volume 1, exactly 4 picks
				// corruptbell at 0.75, and anything above 4 plays nothing; for example,
				// FuerzaDeBell 2 with tienelegendary false plays activate.resonance.
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell < 4) {
					if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraretoModVariables.PlayerVariables())).tienelegendary) {
						// A LevelAccessor that is not a Level plays no sound.
						if (world instanceof Level _level) {
							// The m_5776_ result picks the call: when it is false, m_5594_ runs
							// with a null player at the block position; when it is true, m_7785_
							// runs at the exact x, y, z with a final false argument.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:legendary.resonance")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:legendary.resonance")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					} else {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:activate.resonance")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:activate.resonance")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
					// Same choice of call as above, but for the corruptbell sound at the lower
					// volume.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:corruptbell")), SoundSource.NEUTRAL, 0.75f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:corruptbell")), SoundSource.NEUTRAL, 0.75f, 1, false);
						}
					}
				}
			}
		}
	}
}
