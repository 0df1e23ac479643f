/*
 * Applies the sacred blessing's attribute bonuses to an entity whenever it is called. Four
 * numbered bonuses are checked independently. Each applies only when its bless flag is true and
 * its lock flag is false, adding fixed amounts to base attribute values. After adding, it sets the
 * lock and syncs it. The lock stops repeated calls from stacking the bonus, and it is the flag
 * SacredBlessingEffectExpiresProcedure requires before subtracting the same amounts.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class SacredBlessingOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean bless1thing = false;
		boolean bless2thing = false;
		boolean bless3thing = false;
		boolean bless4thing = false;
		// Each bonus is applied once; the lock flag prevents reapplying it on later ticks
		if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).bless1 == true
				&& entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).blesslock1 == false) {
			((LivingEntity) entity).getAttribute(Attributes.ARMOR).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue() + 12));
			{
				// Setting the lock straight after the addition makes later calls no-ops for this
				// bonus. Armor therefore rises by 12 once, not by 12 on every call.
				boolean _setval = true;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.blesslock1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Raises only the max-health base by 8, for example from 20 to 28. The current health
		// value is not touched by this line.
		if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).bless2 == true
				&& entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).blesslock2 == false) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() + 8));
			{
				boolean _setval = true;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.blesslock2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// All three attributes share blesslock3. They are raised together (+3 damage, +1 speed, +1
		// reach) and must be lowered together by the same amounts.
		if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).bless3 == true
				&& entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).blesslock3 == false) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() + 3));
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 1));
			((LivingEntity) entity).getAttribute(ForgeMod.BLOCK_REACH.get())
					.setBaseValue((((LivingEntity) entity).getAttribute(ForgeMod.BLOCK_REACH.get()).getBaseValue() + 1));
			{
				boolean _setval = true;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.blesslock3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Adds 0.025 to movement speed base, for example 0.1 becomes 0.125. Knockback rises by 1.
		// Both are guarded by blesslock4.
		if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).bless4 == true
				&& entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).blesslock4 == false) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.025));
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() + 1));
			{
				boolean _setval = true;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.blesslock4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
