/*
 * Arrow-based projectile that supplies a BALA item stack through ItemSupplier. Each tick it runs
 * BalaWhileProjectileFlyingTickProcedure with its level and position, then removes itself once its
 * f_36703_ flag is set.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;
import brareto.init.BraretoModItems;
import brareto.procedures.BalaWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import net.minecraftforge.network.PlayMessages;

public class BalaProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Spawn-packet constructor; the packet is ignored in favour of the registered BALA_PROJECTILE
	 * type.
	 */
	public BalaProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BraretoModEntities.BALA_PROJECTILE.get(), world);
	}

	public BalaProjectileEntity(EntityType<? extends BalaProjectileEntity> type, Level world) {
		super(type, world);
	}

	public BalaProjectileEntity(EntityType<? extends BalaProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		// Returns a new BALA ItemStack on every call, with no caching.
		return new ItemStack(BraretoModItems.BALA.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The procedure receives only the level and coordinates, not this projectile. It runs
		// before the flag check, so it also runs on the tick where the flag gets set.
		BalaWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		if (this.f_36703_)
			this.m_146870_();
	}
}
