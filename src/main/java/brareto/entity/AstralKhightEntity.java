/*
 * Hostile GeckoLib-animated mob that targets players and hands most of its behavior to procedures.
 * During spawn setup the parent logic runs first, then AstralKhightValueGiverProcedure prepares
 * this entity. Each m_6075_ call likewise runs the parent first, then
 * AstralKhightAttackTimingAndConfigurerProcedure with the level and the current x, y and z.
 * setAnimation overwrites the public animation name, while the texture key stays fixed.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;
import brareto.procedures.AstralKhightAttackTimingAndConfigurerProcedure;
import brareto.procedures.AstralKhightValueGiverProcedure;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import net.minecraftforge.network.PlayMessages;
import software.bernie.geckolib.animatable.GeoEntity;

public class AstralKhightEntity extends Monster implements GeoEntity {
	/**
	 * Texture key read through getTexture; this class has no setter, so the key keeps this value.
	 */
	private String texture = "astral_golem_reanimated_lol";
	public String animationprocedure = "empty";

	/**
	 * Used when the entity comes from a spawn packet: the packet is not read, and only the
	 * registered ASTRAL_KHIGHT type is used.
	 */
	public AstralKhightEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BraretoModEntities.ASTRAL_KHIGHT.get(), world);
	}

	public AstralKhightEntity(EntityType<AstralKhightEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return this.texture;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Adds a priority 1 target goal for any Player after the parent's goals. Both flags are
		// false, so neither line of sight nor a reachable path is required.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent's result is returned unchanged, so the procedure only adds setup and leaves
		// the spawn group data alone.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		AstralKhightValueGiverProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		AstralKhightAttackTimingAndConfigurerProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	/**
	 * Starts from the Mob defaults and overrides five attributes with 0.3, 300, 10, 25 and 64.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 25);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
