/*
 * Declares the mod's entity types through one deferred register and wires two mod-bus handlers
 * that depend on those types. Thirty-seven static fields each pass a configured but unfinished
 * EntityType.Builder to register, which holds back the builder's final call until the registry
 * event asks for it. Thirty of the types are living entities: init calls each of their static init
 * methods during common setup, and registerAttributes gives each one its attribute set. The other
 * seven, all in MobCategory.MISC, appear in neither handler. A new living type needs a put in
 * registerAttributes as well as its field.
 */
package brareto.init;

import brareto.entity.AstralKhightEntity;
import brareto.entity.AstralKnightProjectileEntity;
import brareto.entity.AstralMeteorEntity;
import brareto.entity.AuraTeleportationEntity;
import brareto.entity.BalaProjectileEntity;
import brareto.entity.BellAuraDrownedEntity;
import brareto.entity.BellAuraEntity;
import brareto.entity.BellAuraVowEntity;
import brareto.entity.BellauraCorruptEntity;
import brareto.entity.BellauraLegendaryEntity;
import brareto.entity.CofusingSparkItemProjectileEntity;
import brareto.entity.DrownedMark1Entity;
import brareto.entity.DrownedMark2Entity;
import brareto.entity.DrownedMark3Entity;
import brareto.entity.DrownedMark4Entity;
import brareto.entity.DrownedMark5Entity;
import brareto.entity.DrownedMark6Entity;
import brareto.entity.GlobalWaypointEntity;
import brareto.entity.KamoiPortalEntity;
import brareto.entity.KamoiPortalOutEntity;
import brareto.entity.KamoiPortalOutPermanentEntity;
import brareto.entity.PaybackAuraEntity;
import brareto.entity.PileEntity;
import brareto.entity.PreservationAuraEntity;
import brareto.entity.ReperEntity;
import brareto.entity.ResurectionParticleProjectileEntity;
import brareto.entity.RunitBackentityEntity;
import brareto.entity.SacredFieldAuraEntity;
import brareto.entity.ShardBowProjectileEntity;
import brareto.entity.SoulVolunteEntity;
import brareto.entity.SoulVolunteeProjectileEntity;
import brareto.entity.WayPoint1Entity;
import brareto.entity.WayPoint2Entity;
import brareto.entity.WayPoint3Entity;
import brareto.entity.Waypoint4Entity;
import brareto.entity.Waypoint5Entity;
import brareto.entity.Waypoint6Entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BraretoModEntities {
	/**
	 * Every name passed to register is placed under the "brareto" namespace, so
	 * "way_point_1" becomes brareto:way_point_1. Saved worlds and commands refer to that
	 * id, so renaming an entry orphans existing entities. Reusing a name in this register is
	 * rejected when it is registered.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "brareto");
	/**
	 * Static fields initialize top to bottom, and each initializer calls register, which reads
	 * REGISTRY. REGISTRY therefore has to stay above every RegistryObject field; moved below them,
	 * it would still be null and class loading would fail. The field holds only a handle, and
	 * calling get before the entity-type registry is filled throws. Most non-projectile entries
	 * share this exact chain: velocity updates on, tracking range 64, update interval 3, a client
	 * factory, then m_20719_, then m_20699_ with two floats, here 1f and 2f.
	 */
	public static final RegistryObject<EntityType<WayPoint1Entity>> WAY_POINT_1 = register("way_point_1",
			EntityType.Builder.<WayPoint1Entity>m_20704_(WayPoint1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WayPoint1Entity::new).m_20719_().m_20699_(1f, 2f));
	/**
	 * This uses the same chain as WAY_POINT_1, except that m_20699_ gets 12f and 0.5f. Across this
	 * register, the first float ranges from 0.1f for PAYBACK_AURA up to this 12f.
	 */
	public static final RegistryObject<EntityType<ReperEntity>> REPER = register("reper",
			EntityType.Builder.<ReperEntity>m_20704_(ReperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ReperEntity::new).m_20719_().m_20699_(12f, 0.5f));
	/**
	 * DROWNED_MARK_1 through DROWNED_MARK_6 are built exactly like WAY_POINT_1, and only the class
	 * and registry name differ. A change meant for the whole series has to be repeated on all six
	 * entries.
	 */
	public static final RegistryObject<EntityType<DrownedMark1Entity>> DROWNED_MARK_1 = register("drowned_mark_1",
			EntityType.Builder.<DrownedMark1Entity>m_20704_(DrownedMark1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DrownedMark1Entity::new).m_20719_().m_20699_(1f, 2f));
	/**
	 * This entry and the other non-bell aura entries use MONSTER, while the bell auras use
	 * CREATURE. The category decides which natural-spawn cap an instance counts against.
	 */
	public static final RegistryObject<EntityType<AuraTeleportationEntity>> AURA_TELEPORTATION = register("aura_teleportation",
			EntityType.Builder.<AuraTeleportationEntity>m_20704_(AuraTeleportationEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AuraTeleportationEntity::new).m_20719_().m_20699_(4f, 0.5f));
	public static final RegistryObject<EntityType<DrownedMark2Entity>> DROWNED_MARK_2 = register("drowned_mark_2",
			EntityType.Builder.<DrownedMark2Entity>m_20704_(DrownedMark2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DrownedMark2Entity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<DrownedMark3Entity>> DROWNED_MARK_3 = register("drowned_mark_3",
			EntityType.Builder.<DrownedMark3Entity>m_20704_(DrownedMark3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DrownedMark3Entity::new).m_20719_().m_20699_(1f, 2f));
	/**
	 * Waypoint ids come in two spellings, way_point_N for 1 to 3 and waypoint_N for 4 to 6. Code
	 * that builds these ids from a number has to handle both forms.
	 */
	public static final RegistryObject<EntityType<WayPoint2Entity>> WAY_POINT_2 = register("way_point_2",
			EntityType.Builder.<WayPoint2Entity>m_20704_(WayPoint2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WayPoint2Entity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<WayPoint3Entity>> WAY_POINT_3 = register("way_point_3",
			EntityType.Builder.<WayPoint3Entity>m_20704_(WayPoint3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WayPoint3Entity::new).m_20719_().m_20699_(1f, 2f));
	/**
	 * This is the first CREATURE entry. All five bell aura types (BELL_AURA, BELLAURA_CORRUPT,
	 * BELLAURA_LEGENDARY, BELL_AURA_DROWNED, BELL_AURA_VOW) share CREATURE and the floats 1.5f and
	 * 1f.
	 */
	public static final RegistryObject<EntityType<BellAuraEntity>> BELL_AURA = register("bell_aura",
			EntityType.Builder.<BellAuraEntity>m_20704_(BellAuraEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BellAuraEntity::new).m_20719_().m_20699_(1.5f, 1f));
	/**
	 * KAMOI_PORTAL and KAMOI_PORTAL_OUT both pass 0.9f and 7f to m_20699_.
	 * KAMOI_PORTAL_OUT_PERMANENT passes 0.9f and 4.5f. All three portal types are CREATURE.
	 */
	public static final RegistryObject<EntityType<KamoiPortalEntity>> KAMOI_PORTAL = register("kamoi_portal",
			EntityType.Builder.<KamoiPortalEntity>m_20704_(KamoiPortalEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KamoiPortalEntity::new).m_20719_().m_20699_(0.9f, 7f));
	public static final RegistryObject<EntityType<KamoiPortalOutEntity>> KAMOI_PORTAL_OUT = register("kamoi_portal_out",
			EntityType.Builder.<KamoiPortalOutEntity>m_20704_(KamoiPortalOutEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KamoiPortalOutEntity::new).m_20719_().m_20699_(0.9f, 7f));
	/**
	 * This uses the living-entity chain with floats 1f and 0.3f, and it has matching init and
	 * attribute lines below.
	 */
	public static final RegistryObject<EntityType<RunitBackentityEntity>> RUNIT_BACKENTITY = register("runit_backentity",
			EntityType.Builder.<RunitBackentityEntity>m_20704_(RunitBackentityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RunitBackentityEntity::new).m_20719_().m_20699_(1f, 0.3f));
	/**
	 * This uses the living-entity chain with floats 7.5f and 0.4f. Its first float is the second
	 * largest in this register, after REPER's 12f.
	 */
	public static final RegistryObject<EntityType<SacredFieldAuraEntity>> SACRED_FIELD_AURA = register("sacred_field_aura",
			EntityType.Builder.<SacredFieldAuraEntity>m_20704_(SacredFieldAuraEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SacredFieldAuraEntity::new).m_20719_().m_20699_(7.5f, 0.4f));
	public static final RegistryObject<EntityType<DrownedMark4Entity>> DROWNED_MARK_4 = register("drowned_mark_4",
			EntityType.Builder.<DrownedMark4Entity>m_20704_(DrownedMark4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DrownedMark4Entity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<DrownedMark5Entity>> DROWNED_MARK_5 = register("drowned_mark_5",
			EntityType.Builder.<DrownedMark5Entity>m_20704_(DrownedMark5Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DrownedMark5Entity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<DrownedMark6Entity>> DROWNED_MARK_6 = register("drowned_mark_6",
			EntityType.Builder.<DrownedMark6Entity>m_20704_(DrownedMark6Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DrownedMark6Entity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<Waypoint4Entity>> WAYPOINT_4 = register("waypoint_4",
			EntityType.Builder.<Waypoint4Entity>m_20704_(Waypoint4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Waypoint4Entity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<Waypoint5Entity>> WAYPOINT_5 = register("waypoint_5",
			EntityType.Builder.<Waypoint5Entity>m_20704_(Waypoint5Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Waypoint5Entity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<Waypoint6Entity>> WAYPOINT_6 = register("waypoint_6",
			EntityType.Builder.<Waypoint6Entity>m_20704_(Waypoint6Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Waypoint6Entity::new).m_20719_().m_20699_(1f, 2f));
	/**
	 * GLOBAL_WAYPOINT uses the waypoint chain unchanged: MONSTER, 1f and 2f. Its id has no number,
	 * unlike the six numbered waypoints.
	 */
	public static final RegistryObject<EntityType<GlobalWaypointEntity>> GLOBAL_WAYPOINT = register("global_waypoint",
			EntityType.Builder.<GlobalWaypointEntity>m_20704_(GlobalWaypointEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GlobalWaypointEntity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<KamoiPortalOutPermanentEntity>> KAMOI_PORTAL_OUT_PERMANENT = register("kamoi_portal_out_permanent",
			EntityType.Builder.<KamoiPortalOutPermanentEntity>m_20704_(KamoiPortalOutPermanentEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KamoiPortalOutPermanentEntity::new).m_20719_().m_20699_(0.9f, 4.5f));
	/**
	 * Projectile entries follow a different chain: MISC category, client factory set before the
	 * tracking options, update interval 1 instead of 3, no m_20719_, and 0.5f for both floats. At
	 * 20 ticks per second, interval 1 means updates every tick (20 a second) rather than about 6.7
	 * a second at interval 3. The registry name adds a projectile_ prefix that the field name
	 * lacks, so this type is stored as brareto:projectile_shard_bow_projectile.
	 */
	public static final RegistryObject<EntityType<ShardBowProjectileEntity>> SHARD_BOW_PROJECTILE = register("projectile_shard_bow_projectile",
			EntityType.Builder.<ShardBowProjectileEntity>m_20704_(ShardBowProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ShardBowProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This uses the projectile chain unchanged. As a MISC non-living type, it has no init call and
	 * no attribute entry.
	 */
	public static final RegistryObject<EntityType<BalaProjectileEntity>> BALA_PROJECTILE = register("projectile_bala_projectile",
			EntityType.Builder.<BalaProjectileEntity>m_20704_(BalaProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(BalaProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Keep this distinct from SOUL_VOLUNTE further down. projectile_soul_voluntee_projectile and
	 * projectile_soul_volunte are separate ids bound to separate classes.
	 */
	public static final RegistryObject<EntityType<SoulVolunteeProjectileEntity>> SOUL_VOLUNTEE_PROJECTILE = register("projectile_soul_voluntee_projectile",
			EntityType.Builder.<SoulVolunteeProjectileEntity>m_20704_(SoulVolunteeProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(SoulVolunteeProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This uses the projectile chain unchanged. The class, field and id all keep the same
	 * spelling, so a search on the id finds all three.
	 */
	public static final RegistryObject<EntityType<CofusingSparkItemProjectileEntity>> COFUSING_SPARK_ITEM_PROJECTILE = register("projectile_cofusing_spark_item_projectile",
			EntityType.Builder.<CofusingSparkItemProjectileEntity>m_20704_(CofusingSparkItemProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(CofusingSparkItemProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This uses the projectile chain unchanged, with no init call and no attribute entry.
	 */
	public static final RegistryObject<EntityType<ResurectionParticleProjectileEntity>> RESURECTION_PARTICLE_PROJECTILE = register("projectile_resurection_particle_projectile",
			EntityType.Builder.<ResurectionParticleProjectileEntity>m_20704_(ResurectionParticleProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ResurectionParticleProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * PAYBACK_AURA passes the smallest floats in this register, 0.1f and 0.1f. Otherwise it uses
	 * the standard MONSTER chain with init and attributes.
	 */
	public static final RegistryObject<EntityType<PaybackAuraEntity>> PAYBACK_AURA = register("payback_aura",
			EntityType.Builder.<PaybackAuraEntity>m_20704_(PaybackAuraEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PaybackAuraEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This uses the living-entity chain with floats 5f and 0.5f.
	 */
	public static final RegistryObject<EntityType<PreservationAuraEntity>> PRESERVATION_AURA = register("preservation_aura",
			EntityType.Builder.<PreservationAuraEntity>m_20704_(PreservationAuraEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PreservationAuraEntity::new).m_20719_().m_20699_(5f, 0.5f));
	/**
	 * This entry uses the projectile chain and the projectile_ prefix even though its class name
	 * has no Projectile suffix. It is MISC, so it also has no init call and no attribute entry.
	 */
	public static final RegistryObject<EntityType<SoulVolunteEntity>> SOUL_VOLUNTE = register("projectile_soul_volunte",
			EntityType.Builder.<SoulVolunteEntity>m_20704_(SoulVolunteEntity::new, MobCategory.MISC).setCustomClientFactory(SoulVolunteEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Ids here use two patterns, bellaura_ for the corrupt and legendary types and bell_aura_ for
	 * the drowned and vow types. A lookup by id needs the exact form.
	 */
	public static final RegistryObject<EntityType<BellauraCorruptEntity>> BELLAURA_CORRUPT = register("bellaura_corrupt",
			EntityType.Builder.<BellauraCorruptEntity>m_20704_(BellauraCorruptEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BellauraCorruptEntity::new).m_20719_().m_20699_(1.5f, 1f));
	public static final RegistryObject<EntityType<BellauraLegendaryEntity>> BELLAURA_LEGENDARY = register("bellaura_legendary",
			EntityType.Builder.<BellauraLegendaryEntity>m_20704_(BellauraLegendaryEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BellauraLegendaryEntity::new).m_20719_().m_20699_(1.5f, 1f));
	public static final RegistryObject<EntityType<BellAuraDrownedEntity>> BELL_AURA_DROWNED = register("bell_aura_drowned",
			EntityType.Builder.<BellAuraDrownedEntity>m_20704_(BellAuraDrownedEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BellAuraDrownedEntity::new).m_20719_().m_20699_(1.5f, 1f));
	public static final RegistryObject<EntityType<BellAuraVowEntity>> BELL_AURA_VOW = register("bell_aura_vow",
			EntityType.Builder.<BellAuraVowEntity>m_20704_(BellAuraVowEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BellAuraVowEntity::new).m_20719_().m_20699_(1.5f, 1f));
	/**
	 * This is the only entry whose tracking range is not 64. At 128, clients keep receiving
	 * updates for this entity at twice the distance of the others. Its floats are 1.7f and 7f.
	 */
	public static final RegistryObject<EntityType<AstralKhightEntity>> ASTRAL_KHIGHT = register("astral_khight",
			EntityType.Builder.<AstralKhightEntity>m_20704_(AstralKhightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(AstralKhightEntity::new).m_20719_().m_20699_(1.7f, 7f));
	/**
	 * This uses the living-entity chain with floats 1f and 3f.
	 */
	public static final RegistryObject<EntityType<PileEntity>> PILE = register("pile",
			EntityType.Builder.<PileEntity>m_20704_(PileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PileEntity::new).m_20719_().m_20699_(1f, 3f));
	/**
	 * This uses the projectile chain unchanged. It is MISC, so it is absent from both handlers.
	 */
	public static final RegistryObject<EntityType<AstralKnightProjectileEntity>> ASTRAL_KNIGHT_PROJECTILE = register("projectile_astral_knight_projectile",
			EntityType.Builder.<AstralKnightProjectileEntity>m_20704_(AstralKnightProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(AstralKnightProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * ASTRAL_METEOR is MONSTER and living, yet every other non-projectile entry ends with m_20719_
	 * and this chain has no such call. It passes 3f and 3f and still has init and attribute lines.
	 */
	public static final RegistryObject<EntityType<AstralMeteorEntity>> ASTRAL_METEOR = register("astral_meteor",
			EntityType.Builder.<AstralMeteorEntity>m_20704_(AstralMeteorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AstralMeteorEntity::new).m_20699_(3f, 3f));

	/**
	 * Takes an already configured builder and returns the handle REGISTRY gives back. The generic
	 * T ties that handle's type to the builder's entity class. The builder object is created
	 * during class loading, but the lambda holding it runs only when the register fills the
	 * entity-type registry. So m_20712_ is called at that point, with the bare name rather than
	 * the namespaced id.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * FMLCommonSetupEvent is fired on the mod bus after the registries are filled. Only the thirty
	 * living types are listed here; the seven MISC projectile types have no call.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork holds the lambda until the parallel setup phase ends, then runs it on the
		// main thread, so these calls do not run alongside other mods' setup handlers. All thirty
		// calls share one runnable and run in the listed order. If one throws, the calls after it
		// do not run.
		event.enqueueWork(() -> {
			// The order follows the field declaration order with the projectile entries skipped,
			// and registerAttributes uses the same order.
			WayPoint1Entity.init();
			ReperEntity.init();
			DrownedMark1Entity.init();
			AuraTeleportationEntity.init();
			DrownedMark2Entity.init();
			DrownedMark3Entity.init();
			WayPoint2Entity.init();
			WayPoint3Entity.init();
			BellAuraEntity.init();
			KamoiPortalEntity.init();
			KamoiPortalOutEntity.init();
			RunitBackentityEntity.init();
			SacredFieldAuraEntity.init();
			DrownedMark4Entity.init();
			DrownedMark5Entity.init();
			DrownedMark6Entity.init();
			Waypoint4Entity.init();
			Waypoint5Entity.init();
			Waypoint6Entity.init();
			GlobalWaypointEntity.init();
			KamoiPortalOutPermanentEntity.init();
			PaybackAuraEntity.init();
			PreservationAuraEntity.init();
			BellauraCorruptEntity.init();
			BellauraLegendaryEntity.init();
			BellAuraDrownedEntity.init();
			BellAuraVowEntity.init();
			AstralKhightEntity.init();
			PileEntity.init();
			// AstralMeteorEntity.init is the last call, matching the last living field.
			AstralMeteorEntity.init();
		});
	}

	/**
	 * EntityAttributeCreationEvent is fired after entity types are registered, so each get here
	 * resolves instead of throwing. put accepts only entity types whose class is a living entity,
	 * which is why the seven MISC projectile types cannot appear here. Each createAttributes
	 * result has m_22265_ applied before it is passed to put.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Every living type registered above needs an entry here, because a living type without
		// default attributes cannot be created.
		event.put(WAY_POINT_1.get(), WayPoint1Entity.createAttributes().m_22265_());
		event.put(REPER.get(), ReperEntity.createAttributes().m_22265_());
		event.put(DROWNED_MARK_1.get(), DrownedMark1Entity.createAttributes().m_22265_());
		event.put(AURA_TELEPORTATION.get(), AuraTeleportationEntity.createAttributes().m_22265_());
		event.put(DROWNED_MARK_2.get(), DrownedMark2Entity.createAttributes().m_22265_());
		event.put(DROWNED_MARK_3.get(), DrownedMark3Entity.createAttributes().m_22265_());
		event.put(WAY_POINT_2.get(), WayPoint2Entity.createAttributes().m_22265_());
		event.put(WAY_POINT_3.get(), WayPoint3Entity.createAttributes().m_22265_());
		event.put(BELL_AURA.get(), BellAuraEntity.createAttributes().m_22265_());
		event.put(KAMOI_PORTAL.get(), KamoiPortalEntity.createAttributes().m_22265_());
		event.put(KAMOI_PORTAL_OUT.get(), KamoiPortalOutEntity.createAttributes().m_22265_());
		event.put(RUNIT_BACKENTITY.get(), RunitBackentityEntity.createAttributes().m_22265_());
		event.put(SACRED_FIELD_AURA.get(), SacredFieldAuraEntity.createAttributes().m_22265_());
		event.put(DROWNED_MARK_4.get(), DrownedMark4Entity.createAttributes().m_22265_());
		event.put(DROWNED_MARK_5.get(), DrownedMark5Entity.createAttributes().m_22265_());
		event.put(DROWNED_MARK_6.get(), DrownedMark6Entity.createAttributes().m_22265_());
		event.put(WAYPOINT_4.get(), Waypoint4Entity.createAttributes().m_22265_());
		event.put(WAYPOINT_5.get(), Waypoint5Entity.createAttributes().m_22265_());
		event.put(WAYPOINT_6.get(), Waypoint6Entity.createAttributes().m_22265_());
		event.put(GLOBAL_WAYPOINT.get(), GlobalWaypointEntity.createAttributes().m_22265_());
		event.put(KAMOI_PORTAL_OUT_PERMANENT.get(), KamoiPortalOutPermanentEntity.createAttributes().m_22265_());
		event.put(PAYBACK_AURA.get(), PaybackAuraEntity.createAttributes().m_22265_());
		event.put(PRESERVATION_AURA.get(), PreservationAuraEntity.createAttributes().m_22265_());
		event.put(BELLAURA_CORRUPT.get(), BellauraCorruptEntity.createAttributes().m_22265_());
		event.put(BELLAURA_LEGENDARY.get(), BellauraLegendaryEntity.createAttributes().m_22265_());
		event.put(BELL_AURA_DROWNED.get(), BellAuraDrownedEntity.createAttributes().m_22265_());
		event.put(BELL_AURA_VOW.get(), BellAuraVowEntity.createAttributes().m_22265_());
		event.put(ASTRAL_KHIGHT.get(), AstralKhightEntity.createAttributes().m_22265_());
		event.put(PILE.get(), PileEntity.createAttributes().m_22265_());
		// This last entry pairs with ASTRAL_METEOR. With it, the list covers the same thirty types
		// as init, in the same order.
		event.put(ASTRAL_METEOR.get(), AstralMeteorEntity.createAttributes().m_22265_());
	}
}
