/*
 * Tags a newly spawned aura with the current world-wide owner id and bell variation, starts its
 * "start" animation, and on the server gives it 60 ticks of immunity.
 */
package brareto.procedures;

import brareto.entity.PaybackAuraEntity;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PaybackAuraOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This copies whatever Auraowner holds at this moment; PaybackUseProcedure writes a fresh
		// value just before it spawns an aura, so the aura gets the same Ownership as the player.
		entity.getPersistentData().m_128347_("Ownership", (BraretoModVariables.MapVariables.get(world).Auraowner));
		entity.getPersistentData().m_128347_("Payback_variacion", (BraretoModVariables.MapVariables.get(world).Global_BVariation));
		if (entity instanceof PaybackAuraEntity _datEntSetS)
			_datEntSetS.setAnimation("start");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 60, 1, false, false));
	}
}
