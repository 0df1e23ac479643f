/*
 * Turns the numeric ability id in Habilidad on the mod's player-variables capability into a
 * formatted display label, and stores that label in HabilidadTexto on the same capability. The
 * Forge handler runs it on item right-clicks for one hand, and the public single-argument execute
 * runs the same logic without an event. The private execute tests Habilidad against a fixed set of
 * ids in an if-else chain, picks one label, and writes it with syncPlayerVariables inside
 * ifPresent. Ids without a branch get the fallback label "Unknow".
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AbilitydeterminerProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Continues only when the event's hand equals what m_7655_ returns for the player; any
		// other hand returns without touching the capability.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null, which the private body never
	 * reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call before any capability lookup.
		if (entity == null)
			return;
		// Each branch looks the capability up again; if it is absent, orElse supplies a fresh
		// PlayerVariables so the comparison still runs, but the ifPresent write then does nothing
		// and no label is stored.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 1) {
			// Labels begin with section-sign formatting codes and end with a reset code, and most
			// also carry a trailing space.
			String _setval = ("\u00A76Run it back\u00A7r ");
			// HabilidadTexto is set and syncPlayerVariables is called with the entity only inside
			// ifPresent, so both happen together or not at all.
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 2) {
			String _setval = ("\u00A7fWind up\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 3) {
			String _setval = ("\u00A7l\u00A7eTeleportation\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 4) {
			String _setval = ("\u00A79Smoke screen\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 5) {
			String _setval = ("\u00A7l\u00A76Resurection\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 6) {
			String _setval = ("\u00A7fShard bow\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 7) {
			String _setval = ("\u00A74Blood scourge\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 8) {
			// This label has a space between the formatting codes and the text.
			String _setval = ("\u00A7l\u00A7d Dimensional travel\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 9) {
			String _setval = ("\u00A7l\u00A79Portals\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 10) {
			String _setval = ("\u00A7lSacred field\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 11) {
			// Unlike most labels, this one ends at the reset code with no trailing space.
			String _setval = ("\u00A7aPayBack\u00A7r");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		 else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				 .orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 16) {
			String _setval = ("\u00A7l\u00A7eFlight\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				 .orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 12) {
			String _setval = ("\u00A7l\u00A7ePreservation\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				 .orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 17) {
			String _setval = ("\u00A7l\u00A75Repulsion\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				 .orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 14) {
			String _setval = ("\u00A7l\u00A7bCrazy slots\u00A7r ");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			
			// Any id with no branch lands here, including 13 and 15 inside the tested range, as
			// well as 0 or anything above 17; this label has no formatting codes.
			String _setval = ("Unknow");
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HabilidadTexto = _setval;
				capability.syncPlayerVariables(entity);
			});
			
		}
	}
}
