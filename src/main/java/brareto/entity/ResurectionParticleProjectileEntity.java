/*
 * An AbstractArrow subclass. Its hit handling passes a struck LivingEntity to
 * ResurectionParticleProjectileProjectileHitsLivingEntityProcedure, and its m_8119_ override calls
 * m_146870_ once f_36703_ is set. The static shoot method creates one of these from a shooter,
 * aims it along the shooter's m_20154_() vector, applies damage and knockback, and adds it to the
 * level.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;
import brareto.procedures.ResurectionParticleProjectileProjectileHitsLivingEntityProcedure;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import net.minecraftforge.network.PlayMessages;

public class ResurectionParticleProjectileEntity extends AbstractArrow {
	public ResurectionParticleProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Unlike the other constructors, this one calls super directly with the registered
		// RESURECTION_PARTICLE_PROJECTILE type and does not read the packet.
		super(BraretoModEntities.RESURECTION_PARTICLE_PROJECTILE.get(), world);
	}

	public ResurectionParticleProjectileEntity(EntityType<? extends ResurectionParticleProjectileEntity> type, Level world) {
		super(type, world);
	}

	public ResurectionParticleProjectileEntity(EntityType<? extends ResurectionParticleProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The superclass hit handling runs first in every case. The procedure then gets only the
		// hit object, and only when that object is a LivingEntity.
		if (entityHitResult.m_82443_() instanceof LivingEntity)
			ResurectionParticleProjectileProjectileHitsLivingEntityProcedure.execute(entityHitResult.m_82443_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after super.m_8119_() so the flag reflects this call's update. Once f_36703_ is
		// true, the projectile calls m_146870_ on itself.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static ResurectionParticleProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		// Built with the shooter passed through to the superclass constructor that takes a
		// LivingEntity.
		ResurectionParticleProjectileEntity entityarrow = new ResurectionParticleProjectileEntity(BraretoModEntities.RESURECTION_PARTICLE_PROJECTILE.get(), entity, world);
		Vec3 look = entity.m_20154_();
		// The look vector's three components set the direction, and the speed argument is doubled;
		// for example, a power of 1.5 passes 3.0. The final argument is 0.
		entityarrow.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// The projectile is configured fully before m_7967_ adds it to the world, and the same
		// instance is returned to the caller.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
