/*
 * Rolls a random number between 1 and 100 and uses it to pick one bell item for the given entity.
 * Each band of the roll maps to one item, a Habilidad code and a tienelegendary flag. If the
 * entity is a player, the item goes to them through Forge's ItemHandlerHelper. The two values are
 * then written into the entity's player-variables capability and synced after each write. The
 * 8-wide bands carry the plain bells with the flag false; the narrower bands above 88 carry the
 * bells with the flag true.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class DarBellsProcedure {
	/**
	 * Entity may be any entity. Only players get the item, but the capability writes run for any
	 * entity that has the capability. A null entity returns before anything is rolled.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// random holds the roll, bell holds the value for tienelegendary, and hab holds the value
		// for Habilidad; each branch sets the last two before writing them.
		double random = 0;
		boolean bell = false;
		double hab = 0;
		// One roll decides the whole outcome; for example 50.3 fails every test up to 48 and lands
		// in the (48, 56) band.
		random = Mth.m_216263_(RandomSource.m_216327_(), 1.0, 100.0);
		// This is the only band with an inclusive lower bound; the rest use strict comparisons on
		// both sides, except the top band, which includes 100.
		if (random >= 0 && random < 8) {
			// Non-player entities get no item but still have their variables updated below.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.RESURECTION_BELL.get());
				_setstack.m_41764_(1);
				// giveItemToPlayer places the single-item stack into the player's inventory and
				// drops whatever does not fit next to the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Habilidad is stored as a double, so each code such as 5 is kept as 5.0.
			hab = 5;
			{
				double _setval = hab;
				// ifPresent skips the write when the entity lacks the capability.
				// syncPlayerVariables runs right after each field change so the synced copy
				// matches the stored one.
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Habilidad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Ordinary bells clear tienelegendary, so a player who earlier rolled a flagged bell
			// loses the flag on this roll.
			bell = false;
			{
				boolean _setval = bell;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tienelegendary = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Second band, (8, 16), gives the smoke screen bell and Habilidad 4.
			if (random > 8 && random < 16) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(BraretoModItems.SMOKE_SCREEN_BELL_1.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				hab = 4;
				{
					double _setval = hab;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Habilidad = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				bell = false;
				{
					boolean _setval = bell;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tienelegendary = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Band (16, 24) gives BELL_1 with Habilidad 1.
				if (random > 16 && random < 24) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(BraretoModItems.BELL_1.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					hab = 1;
					{
						double _setval = hab;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Habilidad = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					bell = false;
					{
						boolean _setval = bell;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.tienelegendary = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Band (24, 32) gives W_BELL_1 with Habilidad 2.
					if (random > 24 && random < 32) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(BraretoModItems.W_BELL_1.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						hab = 2;
						{
							double _setval = hab;
							entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Habilidad = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						bell = false;
						{
							boolean _setval = bell;
							entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.tienelegendary = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// Band (32, 40) gives the reaper bell with Habilidad 7. Here the flag is
						// written before Habilidad, but both end up set, so the order does not
						// change the result.
						if (random > 32 && random < 40) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(BraretoModItems.REAPER_BELL_1.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							// Each field write triggers its own sync, so every successful roll
							// sends two syncs.
							bell = false;
							{
								boolean _setval = bell;
								entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tienelegendary = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							hab = 7;
							{
								double _setval = hab;
								entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Habilidad = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Band (40, 48) gives BELL_PORTALS with Habilidad 9.
							if (random > 40 && random < 48) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(BraretoModItems.BELL_PORTALS.get());
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								hab = 9;
								{
									double _setval = hab;
									entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Habilidad = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								bell = false;
								{
									boolean _setval = bell;
									entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tienelegendary = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								// Band (48, 56) gives BELL_SACRED with Habilidad 10; Habilidad
								// codes do not follow band order.
								if (random > 48 && random < 56) {
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(BraretoModItems.BELL_SACRED.get());
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									hab = 10;
									{
										double _setval = hab;
										entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Habilidad = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									bell = false;
									{
										boolean _setval = bell;
										entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.tienelegendary = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									// Band (56, 64) gives the shard bow bell with Habilidad 6.
									if (random > 56 && random < 64) {
										if (entity instanceof Player _player) {
											ItemStack _setstack = new ItemStack(BraretoModItems.SHARD_BOW_BELL.get());
											_setstack.m_41764_(1);
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
										hab = 6;
										{
											double _setval = hab;
											entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.Habilidad = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										bell = false;
										{
											boolean _setval = bell;
											entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.tienelegendary = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										// Band (64, 72) gives the payback bell with Habilidad 11.
										if (random > 64 && random < 72) {
											if (entity instanceof Player _player) {
												ItemStack _setstack = new ItemStack(BraretoModItems.PAYBACK_BELL.get());
												_setstack.m_41764_(1);
												ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
											}
											hab = 11;
											{
												double _setval = hab;
												entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.Habilidad = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											bell = false;
											{
												boolean _setval = bell;
												entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.tienelegendary = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											// Band (72, 80) gives the crazy slots bell with
											// Habilidad 14.
											if (random > 72 && random < 80) {
												if (entity instanceof Player _player) {
													ItemStack _setstack = new ItemStack(BraretoModItems.CRAZY_SLOTS_BELL.get());
													_setstack.m_41764_(1);
													ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
												}
												hab = 14;
												{
													double _setval = hab;
													entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.Habilidad = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												bell = false;
												{
													boolean _setval = bell;
													entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.tienelegendary = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											} else {
												// Band (80, 88) is the last 8-wide band; it gives
												// the repulsion bell with Habilidad 17.
												if (random > 80 && random < 88) {
													if (entity instanceof Player _player) {
														ItemStack _setstack = new ItemStack(BraretoModItems.REPULSION_BELL.get());
														_setstack.m_41764_(1);
														ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
													}
													// As with the reaper bell, the flag is written first
													// here and Habilidad second.
													bell = false;
													{
														boolean _setval = bell;
														entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.tienelegendary = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													hab = 17;
													{
														double _setval = hab;
														entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.Habilidad = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												} else {
													// Above 88 the bands narrow to 4 wide, making these
													// items rarer. From here on every branch sets
													// tienelegendary to true.
													if (random > 88 && random < 92) {
														if (entity instanceof Player _player) {
															ItemStack _setstack = new ItemStack(BraretoModItems.FLIGHT_RESONANCE.get());
															_setstack.m_41764_(1);
															ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
														}
														hab = 16;
														{
															double _setval = hab;
															entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.Habilidad = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
														// True marks the player as holding one of the rare
														// bells; the next ordinary roll resets it to false.
														bell = true;
														{
															boolean _setval = bell;
															entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.tienelegendary = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
													} else {
														// Band (92, 96), also 4 wide, gives PRESERVATION
														// with Habilidad 12 and sets the flag.
														if (random > 92 && random < 96) {
															if (entity instanceof Player _player) {
																ItemStack _setstack = new ItemStack(BraretoModItems.PRESERVATION.get());
																_setstack.m_41764_(1);
																ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
															}
															hab = 12;
															{
																double _setval = hab;
																entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.Habilidad = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
															bell = true;
															{
																boolean _setval = bell;
																entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.tienelegendary = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
														} else {
															// Band (96, 98) is only 2 wide and gives TP_BELL_1
															// with Habilidad 3.
															if (random > 96 && random < 98) {
																if (entity instanceof Player _player) {
																	ItemStack _setstack = new ItemStack(BraretoModItems.TP_BELL_1.get());
																	_setstack.m_41764_(1);
																	ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
																}
																hab = 3;
																{
																	double _setval = hab;
																	entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.Habilidad = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
																bell = true;
																{
																	boolean _setval = bell;
																	entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.tienelegendary = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
															} else {
																// The top band includes 100, the highest value the
																// roll reaches. It gives KAMUI_BELL_1 with Habilidad
																// 8.
																if (random > 98 && random <= 100) {
																	if (entity instanceof Player _player) {
																		ItemStack _setstack = new ItemStack(BraretoModItems.KAMUI_BELL_1.get());
																		_setstack.m_41764_(1);
																		ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
																	}
																	// The flag is written before Habilidad here too; the
																	// final state is the same either way.
																	bell = true;
																	{
																		boolean _setval = bell;
																		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.tienelegendary = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																	hab = 8;
																	{
																		double _setval = hab;
																		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.Habilidad = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
