/*
 * A Monster with no overridden behaviour. It differs from the superclass only through its
 * registered GLOBAL_WAYPOINT type and the attribute values built in createAttributes, so
 * everything else it does comes from Monster.
 */
package brareto.entity;

import brareto.init.BraretoModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import net.minecraftforge.network.PlayMessages;

public class GlobalWaypointEntity extends Monster {
	public GlobalWaypointEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet contents are not read; both constructors reach the superclass with the
		// registered type.
		this(BraretoModEntities.GLOBAL_WAYPOINT.get(), world);
	}

	public GlobalWaypointEntity(EntityType<GlobalWaypointEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// m_22268_ returns the builder, and it is reassigned each time, layering five values onto
		// the Mob.m_21552_() base.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
