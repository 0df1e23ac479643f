/*
 * Releases a charged attack once the entity's preparingattack counter passes 14. It resets the
 * attack data, applies the GOLEM_ATK_CD effect and damages every other entity in a box ahead of
 * it. Blocking entities take 5 damage and lose use of their offhand item for 300 ticks while it is
 * worn down. The rest take 25.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DamageDelayProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		double TargetZ = 0;
		double TargetX = 0;
		double TargetY = 0;
		// The test is strictly greater than 14, so a counter of 14 still waits. The counter,
		// Attacking and AttackGraze are reset so the hit fires once per charge.
		if (entity.getPersistentData().m_128459_("preparingattack") > 14) {
			entity.getPersistentData().m_128379_("Attacking", false);
			entity.getPersistentData().m_128347_("preparingattack", 0);
			entity.getPersistentData().m_128347_("AttackGraze", 0);
			// The effect lasts 15 ticks at amplifier 1, is hidden, and is only added on the server
			// side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.GOLEM_ATK_CD.get(), 15, 1, false, false));
			// The centre sits 0.95 blocks along the look vector, so x=10 looking along +X gives
			// 10.95. Inflating by 7.5 then makes a 15-block cube from 3.45 to 18.45.
			range = 0.95;
			TargetX = x + entity.m_20154_().f_82479_ * range;
			TargetY = y + entity.m_20154_().f_82480_ * range;
			TargetZ = z + entity.m_20154_().f_82481_ * range;
			Vec3 _center = new Vec3(TargetX, TargetY, TargetZ);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 5);
						if (entityiterator instanceof Player _player)
							_player.m_36335_().m_41524_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 300);
						// Damaging the offhand stack by 10 returns true when it breaks, and then
						// the stack is shrunk and its damage reset to 0.
						if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_220157_(10, RandomSource.m_216327_(), null)) {
							(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
							(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41721_(0);
						}
					} else {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 25);
					}
				}
			}
		}
	}
}
