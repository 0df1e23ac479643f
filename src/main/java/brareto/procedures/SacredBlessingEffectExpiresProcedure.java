/*
 * Keeps the blessing's attribute bonuses from outliving the blessing effect. At the end of each
 * player tick it checks whether the entity no longer has the sacred blessing effect. If so, it
 * looks at each of the four numbered bonuses in turn. A bonus is reverted only when both its bless
 * flag and its lock flag are set. Reverting means subtracting from the base attribute values
 * exactly what SacredBlessingOnEffectActiveTickProcedure adds, then clearing both flags in the
 * player capability and syncing after each write.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SacredBlessingEffectExpiresProcedure {
	/**
	 * The bus delivers PlayerTickEvent in both START and END phases, so the phase check limits the
	 * revert to one run per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes a null event, which the private
	 * overload accepts and never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		boolean bless3thing = false;
		boolean bless1thing = false;
		boolean bless2thing = false;
		boolean bless4thing = false;
		// Once the blessing effect is gone, revert every applied bonus and clear its flags
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(BraretoModMobEffects.SACRED_BLESSING.get()) : false) == false) {
			// Requiring blesslock1 means only a bonus that was actually applied gets subtracted.
			// For example, armor base 4 raised to 16 while blessed drops back to 4 here. The lock
			// is then false, so the next tick skips this block. If the capability is absent,
			// orElse supplies a fresh PlayerVariables, so reading the field does not fail.
			if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).bless1 == true
					&& entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).blesslock1 == true) {
				((LivingEntity) entity).getAttribute(Attributes.ARMOR).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue() - 12));
				{
					// The lock is cleared first, then the bless flag, and each write is synced on
					// its own. Once bless1 is false, the active procedure will not add armor again
					// until bless1 becomes true.
					boolean _setval = false;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blesslock1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Mirrors the +8 max-health bonus. For example, a base of 20 raised to 28 returns to
			// 20. The whole block is skipped when either flag is already false, so the value is
			// never lowered twice.
			if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).bless2 == true
					&& entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).blesslock2 == true) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() - 8));
				{
					boolean _setval = false;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blesslock2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Attack damage, attack speed and block reach were raised together under one lock.
			// They are lowered together here by the same amounts (3, 1, 1), keeping all three
			// consistent.
			if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).bless3 == true
					&& entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).blesslock3 == true) {
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() - 3));
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 1));
				((LivingEntity) entity).getAttribute(ForgeMod.BLOCK_REACH.get())
						.setBaseValue((((LivingEntity) entity).getAttribute(ForgeMod.BLOCK_REACH.get()).getBaseValue() - 1));
				{
					boolean _setval = false;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blesslock3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Movement speed uses a small fractional step. For example, a base of 0.1 raised to
			// 0.125 returns to 0.1 here, subject to normal floating-point rounding.
			if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).bless4 == true
					&& entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).blesslock4 == true) {
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.025));
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() - 1));
				{
					boolean _setval = false;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blesslock4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bless4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
