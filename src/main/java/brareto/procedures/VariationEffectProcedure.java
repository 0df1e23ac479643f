/*
 * When a player right-clicks with an item, this picks a description string from the player's
 * Habilidad value and stores it in VariationEffectText on the player-variables capability, then
 * syncs it. The event handler filters by hand and passes on to the private execute; the public
 * one-argument execute reaches the same logic without an event. Habilidad values 1, 3, 7, 10, 16
 * and 17 each have their own text, and every other value gets a fallback text.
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
public class VariationEffectProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Returns unless the event's hand equals what m_7655_ reports for the entity, so only a
		// matching hand updates the text.
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code refresh the text without an event; the null passed here is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each branch reads the capability again; when it is absent, orElse supplies a new
		// PlayerVariables so there is still a Habilidad to compare, though the later ifPresent
		// then writes nothing.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 1) {
			{
				// Each text starts with a space and the section-sign r formatting code, which
				// resets Minecraft text styling before the description.
				String _setval = (" \u00A7rChanges run it back's entity color into. Orange, Yellow, Green and dark purple");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VariationEffectText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 3) {
			{
				String _setval = (" \u00A7rThe resonance became into \"Flying mode\" only if the resonance's strength is weak & variation number 1");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VariationEffectText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 7) {
			{
				String _setval = (" \u00A7rMakes the blood scourge's aura follows you if the varations number its 3 & 4");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VariationEffectText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 10) {
			{
				String _setval = (" \u00A7rChanges the aura's color and the effects provided: Blue= Resistance, Red= Regeneration, Green= Strength and resistance if corrupted, Purple= Speed and resistance if corrupted.");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VariationEffectText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 17) {
			{
				String _setval = (" \u00A7rChanges the direction of the push from the entity: Variation 1 makes the entities get push backward where they are seeing. variation 2: push entities to the direction of the user's look angle");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VariationEffectText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 16) {
			{
				// This branch is reached for Habilidad 16; since every branch tests equality,
				// placing it after 17 does not change which text is chosen.
				String _setval = (" \u00A7rMakes the fligth to last to user's desire time, scaling his resonance cooldown ");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VariationEffectText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// This is the fallback for any Habilidad not listed above, including the default
				// from orElse when the capability is absent, in which case ifPresent stores
				// nothing.
				String _setval = (" \u00A7rNo one");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VariationEffectText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
