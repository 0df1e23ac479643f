/*
 * Advances a bell progression on the killer's capability whenever an entity dies, adding the
 * victim's max health and comparing the total with the RESONANCE_DRAW game rule. The death handler
 * passes the dying entity and the entity returned by the damage source's m_7639_. Execute returns
 * when either is null, so deaths without such a source change nothing. There are two paths: a
 * player who is not yet esworthy, and otherwise a living killer under VOW_OF_CORRUPTION whose
 * victim lacks the lockthing flag.
 */
package brareto.procedures;

import brareto.init.BraretoModGameRules;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BellProgressionColleciondedataProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		boolean Lock = false;
		// This path closes itself: crossing the threshold sets esworthy, so later kills by the
		// same player skip it and fall through to the vow branch.
		if (!(sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).esworthy
				&& sourceentity instanceof Player) {
			// progression grows by the killed entity's max health
			sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// A non-living victim contributes -1, which can happen when a caller uses the
				// public overload.
				capability.bellprogression = ((entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1) + (sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).bellprogression);
				capability.syncPlayerVariables(sourceentity);
			});
			// The comparison is strict. With progression 30, a victim of max health 20 and a rule
			// value of 40, the sum of 50 passes, but a sum of exactly 40 would not.
			if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellprogression
					> world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.RESONANCE_DRAW)) {
				sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.esworthy = true;
					capability.syncPlayerVariables(sourceentity);
				});
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A70[???]:\u00A7o\u00A7fYour soul resonates with the song..."), false);
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 50, 1, false, false));
			}
		} else if (sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(BraretoModMobEffects.VOW_OF_CORRUPTION.get()) && !(entity.getPersistentData().m_128471_("lockthing"))) {
			sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bellprogression = ((entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1) + (sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).bellprogression);
				capability.syncPlayerVariables(sourceentity);
			});
			if ((sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellprogression
					> world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.RESONANCE_DRAW) && !(sourceentity.getPersistentData().m_128471_("lockthing"))) {
				// Storing lockthing on the killer makes the announcement and effect fire only
				// once. Progression keeps growing on later kills, and this path never sets
				// esworthy.
				sourceentity.getPersistentData().m_128379_("lockthing", true);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7o" + "\u00A7f[" + "\u00A74Vow of corruption" + "\u00A7o" + "\u00A7f]:" + "\u00A7o" + "\u00A7f Your soul is resonating with the song with your very soul..."), false);
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 50, 1, false, false));
			}
		}
	}
}
