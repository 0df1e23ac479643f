/*
 * Finishes a vow on an entity: it multiplies several of its base attribute values, then either
 * grants rewards or sends a failure message. Rewards require two things: the capability's
 * bellprogression must reach the world's RESONANCE_DRAW game rule, and the player's f_36078_ must
 * be at least 30. A non-player counts as 0 in that second check, so it always fails. Rewards set
 * two capability flags, give m_6749_ the stored ExpLvl plus 10, and hand over one SINNERS_ASH.
 * Chat replies are sent only when not on the client side.
 */
package brareto.procedures;

import brareto.init.BraretoModGameRules;
import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.items.ItemHandlerHelper;

public class VowOfCorruptionEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt
				? _livEnt.m_21233_()
				: -1) * 1.85);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() * 1.85);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() * 1.5);
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() * 1.5);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(
				((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_() * 1.15);
		double resonaceDraw = 0;
		// Read fresh from the integer game rule on each call, so a rule change takes effect on the
		// next check.
		resonaceDraw = world.m_6106_().m_5470_()
				.m_46215_(BraretoModGameRules.RESONANCE_DRAW);
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).bellprogression >= resonaceDraw
				&& (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 30) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.double_song = true;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.VowOfCorruptExtraLife = true;
						capability.syncPlayerVariables(entity);
					});
			if (entity instanceof Player _player)
				_player.m_6749_(((int) (entity.getPersistentData().m_128459_("ExpLvl") + 10)));
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SINNERS_ASH.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_(
								"\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Unexpected, You are worthy enough to get this relic."),
						false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_(
								"\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f Sorry you has failed the challenge. I cannot grant you any beficts"),
						false);
		}
	}
}
