/*
 * Arrow-based projectile whose per-tick behavior comes from
 * AstralKnightProjectileWhileProjectileFlyingTickProcedure. It removes itself once its f_36703_
 * flag is set.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;
import brareto.procedures.AstralKnightProjectileWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

import net.minecraftforge.network.PlayMessages;

public class AstralKnightProjectileEntity extends AbstractArrow {
	/**
	 * Packet constructor: ignores the packet and uses the registered ASTRAL_KNIGHT_PROJECTILE
	 * type.
	 */
	public AstralKnightProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BraretoModEntities.ASTRAL_KNIGHT_PROJECTILE.get(), world);
	}

	public AstralKnightProjectileEntity(EntityType<? extends AstralKnightProjectileEntity> type, Level world) {
		super(type, world);
	}

	public AstralKnightProjectileEntity(EntityType<? extends AstralKnightProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		AstralKnightProjectileWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		// Checked after the procedure, so the procedure still runs on the tick where the parent
		// sets the flag; m_146870_ is called right after that.
		if (this.f_36703_)
			this.m_146870_();
	}
}
