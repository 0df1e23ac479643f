/*
 * A Monster whose added behaviour comes from two procedures. Pointgiver5Procedure runs once per
 * m_6518_ call, after the superclass finishes. DrownedMarkProcedure runs on each m_6075_ call,
 * after the superclass step. createAttributes provides the attribute values for this type.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;
import brareto.procedures.DrownedMarkProcedure;
import brareto.procedures.Pointgiver5Procedure;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import net.minecraftforge.network.PlayMessages;

public class DrownedMark5Entity extends Monster {
	/**
	 * The packet is ignored; construction goes through the registered DROWNED_MARK_5 type, like
	 * the type constructor.
	 */
	public DrownedMark5Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(BraretoModEntities.DROWNED_MARK_5.get(), world);
	}

	public DrownedMark5Entity(EntityType<DrownedMark5Entity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is stored before Pointgiver5Procedure runs and is returned
		// unaltered. The procedure only adds effects to an entity that has already been set up.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		Pointgiver5Procedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Called after super.m_6075_(), with the level and position values read from this entity
		// at that point.
		DrownedMarkProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The builder returned by each m_22268_ call is reassigned, so each of the five values is
		// added in order to the Mob.m_21552_() base.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
