/*
 * An AbstractArrow that is also an ItemSupplier. It reports a SOUL_VOLUNTE_PROJECTILE stack and
 * calls m_146870_ on itself whenever an m_8119_ call ends with f_36703_ set.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;
import brareto.init.BraretoModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import net.minecraftforge.network.PlayMessages;

public class SoulVolunteEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet is ignored, and the type is read from BraretoModEntities.SOUL_VOLUNTE.
	 */
	public SoulVolunteEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BraretoModEntities.SOUL_VOLUNTE.get(), world);
	}

	public SoulVolunteEntity(EntityType<? extends SoulVolunteEntity> type, Level world) {
		super(type, world);
	}

	public SoulVolunteEntity(EntityType<? extends SoulVolunteEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Builds a new ItemStack on every call, so a caller that changes the returned stack does not
	 * affect later calls.
	 */
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(BraretoModItems.SOUL_VOLUNTE_PROJECTILE.get());
	}

	/**
	 * f_36703_ is checked after the parent's m_8119_ returns. While it stays false, the arrow gets
	 * only the parent's behaviour.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}
