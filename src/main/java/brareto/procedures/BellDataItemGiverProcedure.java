/*
 * Marks the entity as esworthy and syncs that flag. Then, for a player, it sends a chat line, and
 * for a living entity it applies a 50-tick effect at amplifier 1 with ambient and particles off.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BellDataItemGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.esworthy = true;
			capability.syncPlayerVariables(entity);
		});
		// The m_5776_ checks gate only the message and the effect, while the flag update above
		// runs for any non-null entity.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7l\u00A70[???]:\u00A7o\u00A7fyour soul resonates with the song..."), false);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 50, 1, false, false));
	}
}
