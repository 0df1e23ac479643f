// Stand-in of the host (Minecraft 1.20.1): an arrow-like projectile: flies along its motion with gravity, hurts and stops at the first entity it meets, sticks in the first block.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_5602_(shooter);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
	}

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (f_36703_ || m_9236_().m_5776_())
			return;
		Vec3 start = m_20182_(), motion = m_20184_();
		int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.25));
		for (int i = 1; i <= steps && !m_213877_(); i++) {
			Vec3 p = start.m_82549_(motion.m_82490_((double) i / steps));
			List<Entity> hit = m_9236_().m_6443_(Entity.class, new net.minecraft.world.phys.AABB(p, p).m_82400_(0.3), e -> e != this && e != m_19749_() && !(e instanceof Projectile));
			if (!hit.isEmpty()) {
				m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
				m_5790_(new EntityHitResult(hit.get(0)));
				return;
			}
			BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			if (!m_9236_().m_46859_(pos) && m_9236_().m_8055_(pos).m_60734_() != Blocks.f_49990_) {
				m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
				m_8060_(new BlockHitResult(p, Direction.UP, pos, false));
				return;
			}
		}
		m_6034_(start.f_82479_ + motion.f_82479_, start.f_82480_ + motion.f_82480_, start.f_82481_ + motion.f_82481_);
		m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - (m_20068_() ? 0 : 0.05), motion.f_82481_ * 0.99);
	}

	/** Hurts the entity by the speed times the base damage, then is gone. */
	public void m_5790_(EntityHitResult result) {
		// No knockback or critical bonus is applied, unlike vanilla, and a refused hit still makes
		// the arrow vanish, where vanilla's arrow bounces back.
		float damage = (float) Math.ceil(m_20184_().m_82553_() * baseDamage);
		result.m_82443_().m_6469_(m_9236_().damageSource(DamageTypes.ARROW, this, m_19749_()), damage);
		m_146870_();
	}

	public void m_8060_(BlockHitResult result) {
		f_36703_ = true;
		m_20334_(0, 0, 0);
	}
}
