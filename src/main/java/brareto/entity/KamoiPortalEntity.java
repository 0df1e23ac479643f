/*
 * A PathfinderMob that also implements GeoEntity. On every m_6075_ call it passes its level,
 * position values and itself to KamuiblockremoverProcedure, after the superclass step. It holds a
 * texture name and an animationprocedure string, both of which start with fixed values.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;
import brareto.procedures.KamuiblockremoverProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import net.minecraftforge.network.PlayMessages;
import software.bernie.geckolib.animatable.GeoEntity;

public class KamoiPortalEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Read only through getTexture; nothing in this class reassigns it, so it stays
	 * "kamuiportalanim".
	 */
	private String texture = "kamuiportalanim";
	/**
	 * Public and starting at "empty"; no method in this class changes it.
	 */
	public String animationprocedure = "empty";

	public KamoiPortalEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BraretoModEntities.KAMOI_PORTAL.get(), world);
	}

	public KamoiPortalEntity(EntityType<KamoiPortalEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return this.texture;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after super.m_6075_(), and the procedure receives this entity along with its level
		// and position values read at that moment.
		KamuiblockremoverProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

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
