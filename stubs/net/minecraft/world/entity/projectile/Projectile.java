// Stand-in of the host (Minecraft 1.20.1): a projectile with an owner.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity m_19749_() {
		return owner;
	}

	/** Sets the motion along the direction at the speed, spread by the inaccuracy, and faces it. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 dir = new Vec3(x, y, z);
		double length = dir.m_82553_();
		if (length > 0)
			dir = dir.m_82490_(1 / length);
		dir = new Vec3(dir.f_82479_ + m_9236_().f_46441_.m_188583_() * 0.0075 * inaccuracy, dir.f_82480_ + m_9236_().f_46441_.m_188583_() * 0.0075 * inaccuracy,
				dir.f_82481_ + m_9236_().f_46441_.m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity);
		m_20256_(dir);
		m_146922_((float) Math.toDegrees(Math.atan2(-dir.f_82479_, dir.f_82481_)));
		m_146926_((float) -Math.toDegrees(Math.atan2(dir.f_82480_, Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_))));
	}
}
