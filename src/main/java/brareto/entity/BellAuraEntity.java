/*
 * GeckoLib-animated PathfinderMob driven by the two procedures shared by all five bell aura
 * entities. BellAuraOnEntityTickUpdateProcedure runs after each parent m_6075_ call.
 * BellAuraPlayerCollidesWithThisEntityProcedure runs after the parent's m_6123_ handling, with the
 * level, this entity and the Player passed in. Only the registered type and the default texture
 * key set this class apart.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;
import brareto.procedures.BellAuraOnEntityTickUpdateProcedure;
import brareto.procedures.BellAuraPlayerCollidesWithThisEntityProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import net.minecraftforge.network.PlayMessages;
import software.bernie.geckolib.animatable.GeoEntity;

public class BellAuraEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Default texture key; setTexture can replace it, and getTexture returns the current value.
	 */
	private String texture = "normal";
	public String animationprocedure = "empty";

	/**
	 * Spawn-packet constructor that ignores the packet and uses the registered BELL_AURA type.
	 */
	public BellAuraEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BraretoModEntities.BELL_AURA.get(), world);
	}

	public BellAuraEntity(EntityType<BellAuraEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return this.texture;
	}

	public void setTexture(String texture) {
		this.texture = texture;
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		BellAuraPlayerCollidesWithThisEntityProcedure.execute(this.m_9236_(), this, sourceentity);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		BellAuraOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	/**
	 * Mob defaults with 0 for every override except 10 and 16.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
