/*
 * Ages a bell aura entity by one tick per call and keeps the count in its AuraLifeTime persistent
 * value. It moves the texture through three stages and then removes the entity. Each call also
 * renews a hidden INMUNITY effect for 60 ticks at amplifier 1 on living entities, on the server
 * only. The texture name depends on which of the five aura classes the entity belongs to, and all
 * five share the same stage suffix.
 */
package brareto.procedures;

import brareto.entity.BellAuraDrownedEntity;
import brareto.entity.BellAuraEntity;
import brareto.entity.BellAuraVowEntity;
import brareto.entity.BellauraCorruptEntity;
import brareto.entity.BellauraLegendaryEntity;
import brareto.init.BraretoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BellAuraOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double time = 0;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 60, 1, false, false));
		// The counter goes up before the checks run, so the first call already sees an age of 1.
		entity.getPersistentData().m_128347_("AuraLifeTime", (entity.getPersistentData().m_128459_("AuraLifeTime") + 1));
		// Stage 2 covers ages 31 to 39 and stage 3 covers ages 41 to 49. At exactly 40 or 50
		// neither branch runs, so the texture stays as it was.
		if (entity.getPersistentData().m_128459_("AuraLifeTime") > 30 && entity.getPersistentData().m_128459_("AuraLifeTime") < 40) {
			if (entity instanceof BellAuraEntity _datEntSetS)
				_datEntSetS.setTexture("normal2");
			if (entity instanceof BellauraCorruptEntity _datEntSetS)
				_datEntSetS.setTexture("corrupt2");
			if (entity instanceof BellauraLegendaryEntity _datEntSetS)
				_datEntSetS.setTexture("legend2");
			if (entity instanceof BellAuraDrownedEntity _datEntSetS)
				_datEntSetS.setTexture("drown2");
			if (entity instanceof BellAuraVowEntity _datEntSetS)
				_datEntSetS.setTexture("vow2");
		} else if (entity.getPersistentData().m_128459_("AuraLifeTime") > 40 && entity.getPersistentData().m_128459_("AuraLifeTime") < 50) {
			if (entity instanceof BellAuraEntity _datEntSetS)
				_datEntSetS.setTexture("normal3");
			if (entity instanceof BellauraCorruptEntity _datEntSetS)
				_datEntSetS.setTexture("corrupt3");
			if (entity instanceof BellauraLegendaryEntity _datEntSetS)
				_datEntSetS.setTexture("legend3");
			if (entity instanceof BellAuraDrownedEntity _datEntSetS)
				_datEntSetS.setTexture("drown3");
			if (entity instanceof BellAuraVowEntity _datEntSetS)
				_datEntSetS.setTexture("vow3");
		}
		// Removal starts once the age passes 60, so with one call per tick the aura lasts about 61
		// ticks, and only the server removes it.
		if (entity.getPersistentData().m_128459_("AuraLifeTime") > 60 && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
