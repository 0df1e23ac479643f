// Stand-in of the host (Minecraft 1.20.1): the mob targets the nearest living entity of a class within its follow range, and lets go when it dies or gets away.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;
	private T found;

	/**
	 * mustSee and mustReach are ignored here; Minecraft checks sight and, when asked,
	 * reachability.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		this.targetType = targetType;
	}

	private double range() {
		return mob.m_21051_(Attributes.f_22277_).m_22135_();
	}

	@Override
	public boolean m_8036_() {
		double range = range();
		found = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82377_(range, 4, range), e -> e != mob && e.m_6084_()).stream()
				.min(Comparator.comparingDouble(e -> e.m_20238_(mob.m_20182_()))).orElse(null);
		return found != null;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_() && target.m_9236_() == mob.m_9236_() && target.m_20238_(mob.m_20182_()) <= range() * range();
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(found);
	}

	@Override
	public void m_8041_() {
		mob.m_6710_(null);
	}
}
