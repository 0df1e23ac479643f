/*
 * Arrow-based projectile that supplies a COFUSING_SPARK_ITEM stack through ItemSupplier. When it
 * hits a LivingEntity it runs CofusingSparkItemProjectileHitsLivingEntityProcedure, and it removes
 * itself on the tick its f_36703_ flag is set. The static shoot method builds, aims and configures
 * one projectile, then adds it to the world.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;
import brareto.init.BraretoModItems;
import brareto.procedures.CofusingSparkItemProjectileHitsLivingEntityProcedure;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import net.minecraftforge.network.PlayMessages;

public class CofusingSparkItemProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Spawn-packet constructor; the packet is ignored and the registered
	 * COFUSING_SPARK_ITEM_PROJECTILE type is used.
	 */
	public CofusingSparkItemProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BraretoModEntities.COFUSING_SPARK_ITEM_PROJECTILE.get(), world);
	}

	public CofusingSparkItemProjectileEntity(EntityType<? extends CofusingSparkItemProjectileEntity> type, Level world) {
		super(type, world);
	}

	public CofusingSparkItemProjectileEntity(EntityType<? extends CofusingSparkItemProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		// A fresh COFUSING_SPARK_ITEM stack on every call.
		return new ItemStack(BraretoModItems.COFUSING_SPARK_ITEM.get());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Hits on entities that are not a LivingEntity still get the parent handling but skip the
		// procedure. The procedure receives the projectile's x and z, not its y, plus the entity
		// that was hit.
		if (entityHitResult.m_82443_() instanceof LivingEntity)
			CofusingSparkItemProjectileHitsLivingEntityProcedure.execute(this.m_20185_(), this.m_20189_(), entityHitResult.m_82443_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Once the flag is set, m_146870_ is called at the end of the same tick, after the
		// parent's tick logic.
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * Creates the projectile with entity as its shooter and aims it along entity's look vector. It
	 * passes power * 2 and 0 as the last two arguments of m_6686_; for example, power 1.5 gives
	 * 3.0. It then stores damage and knockback and adds the projectile to world. The source
	 * argument is not read.
	 */
	public static CofusingSparkItemProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		CofusingSparkItemProjectileEntity entityarrow = new CofusingSparkItemProjectileEntity(BraretoModEntities.COFUSING_SPARK_ITEM_PROJECTILE.get(), entity, world);
		Vec3 look = entity.m_20154_();
		entityarrow.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// Added last so the projectile enters the world with its aim, damage and knockback already
		// set; the same instance is returned.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
