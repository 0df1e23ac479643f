/*
 * A Monster that implements GeoEntity and has two procedure hooks.
 * ReperOnInitialEntitySpawnProcedure runs once per m_6518_ call.
 * ReperPlayerCollidesWithThisEntityProcedure runs from the override that receives a Player. It
 * does not override m_6075_, so that step stays the superclass's. The texture and
 * animationprocedure values can both be replaced through setters.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;
import brareto.procedures.ReperOnInitialEntitySpawnProcedure;
import brareto.procedures.ReperPlayerCollidesWithThisEntityProcedure;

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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import net.minecraftforge.network.PlayMessages;
import software.bernie.geckolib.animatable.GeoEntity;

public class ReperEntity extends Monster implements GeoEntity {
	/**
	 * Starts as "auramalefica"; setTexture can replace it, and getTexture returns the current
	 * value.
	 */
	private String texture = "auramalefica";
	/**
	 * Starts at "empty"; it changes through setAnimation or direct access, since the field is
	 * public.
	 */
	public String animationprocedure = "empty";

	public ReperEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BraretoModEntities.REPER.get(), world);
	}

	public ReperEntity(EntityType<ReperEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return this.texture;
	}

	public void setTexture(String texture) {
		// Stores the argument unchecked, so a null or arbitrary name becomes the value getTexture
		// returns.
		this.texture = texture;
	}

	public void setAnimation(String animation) {
		// Replaces animationprocedure with the given string, with no validation.
		this.animationprocedure = animation;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is kept and returned unchanged. The procedure runs after the
		// superclass setup, with the level accessor and this entity.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ReperOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		// The level and position values are read when the player override fires, after the
		// superclass has handled it. The procedure also gets this entity and the player.
		ReperPlayerCollidesWithThisEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// m_22268_ returns the builder, which is reassigned so the five values layer onto the
		// Mob.m_21552_() base.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
