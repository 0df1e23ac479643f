/*
 * Declares the mod's mob effects as deferred entries: each constant holds a name and a supplier,
 * and the effect object is only built once the register is attached to an event bus and the
 * registry event fires. Each supplier constructs a fresh instance of its own effect class, so
 * those constructors run at registration time rather than when this class loads. Code that needs
 * the actual effect calls get() on a constant, which works only after registration has happened.
 */
package brareto.init;

import brareto.potion.AimMobEffect;
import brareto.potion.ArrowShootMobEffect;
import brareto.potion.BellauraspawnerMobEffect;
import brareto.potion.BowEffectMobEffect;
import brareto.potion.DimensionalflingMobEffect;
import brareto.potion.DisparandoMobEffect;
import brareto.potion.EnteringportalMobEffect;
import brareto.potion.ExitingPortalMobEffect;
import brareto.potion.FlightMobEffect;
import brareto.potion.GolemATKCdMobEffect;
import brareto.potion.InmunityMobEffect;
import brareto.potion.PlayerReviveDeathMobEffect;
import brareto.potion.PortalAttackMobEffect;
import brareto.potion.PortalCdMobEffect;
import brareto.potion.PortalsMobEffect;
import brareto.potion.PreservationProtectionMobEffect;
import brareto.potion.RafagaCDMobEffect;
import brareto.potion.ReaperMarkMobEffect;
import brareto.potion.ReaperUserMobEffect;
import brareto.potion.RelocateMobEffect;
import brareto.potion.RepulsionMarkMobEffect;
import brareto.potion.ResurectionMarkMobEffect;
import brareto.potion.RisingMobEffect;
import brareto.potion.SacredBlessingMobEffect;
import brareto.potion.ShardBowMarkMobEffect;
import brareto.potion.ShrineCdMobEffect;
import brareto.potion.SmokeScreenMobEffect;
import brareto.potion.TeleportAnchorMobEffect;
import brareto.potion.TeleportingMobEffect;
import brareto.potion.VowOfCorruptionMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's mob effects under the "brareto" namespace. Each registry name becomes
 * a saved and synced id such as "brareto:rafaga_cd", so renaming one drops existing
 * instances of that effect from saved entities and breaks commands that use the old name.
 */
public class BraretoModMobEffects {
	/**
	 * Every entry below is added to this one register, which applies its namespace to each name:
	 * "disparando" becomes the id "brareto:disparando". Names must be valid lowercase resource
	 * paths. A name registered twice makes register throw IllegalArgumentException while this
	 * class is initialised.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "brareto");
	/**
	 * The register invokes the supplier during the registry event, and its result becomes what
	 * DISPARANDO.get() returns from then on.
	 */
	public static final RegistryObject<MobEffect> DISPARANDO = REGISTRY.register("disparando", () -> new DisparandoMobEffect());
	/**
	 * The id is "rafaga_cd" although the class is RafagaCDMobEffect. Only the string given here
	 * forms the id; the class name plays no part.
	 */
	public static final RegistryObject<MobEffect> RAFAGA_CD = REGISTRY.register("rafaga_cd", () -> new RafagaCDMobEffect());
	public static final RegistryObject<MobEffect> AIM = REGISTRY.register("aim", () -> new AimMobEffect());
	public static final RegistryObject<MobEffect> INMUNITY = REGISTRY.register("inmunity", () -> new InmunityMobEffect());
	public static final RegistryObject<MobEffect> TELEPORTING = REGISTRY.register("teleporting", () -> new TeleportingMobEffect());
	public static final RegistryObject<MobEffect> FLIGHT = REGISTRY.register("flight", () -> new FlightMobEffect());
	public static final RegistryObject<MobEffect> REAPER_MARK = REGISTRY.register("reaper_mark", () -> new ReaperMarkMobEffect());
	public static final RegistryObject<MobEffect> SMOKE_SCREEN = REGISTRY.register("smoke_screen", () -> new SmokeScreenMobEffect());
	public static final RegistryObject<MobEffect> RELOCATE = REGISTRY.register("relocate", () -> new RelocateMobEffect());
	public static final RegistryObject<MobEffect> BELLAURASPAWNER = REGISTRY.register("bellauraspawner", () -> new BellauraspawnerMobEffect());
	public static final RegistryObject<MobEffect> RISING = REGISTRY.register("rising", () -> new RisingMobEffect());
	public static final RegistryObject<MobEffect> RESURECTION_MARK = REGISTRY.register("resurection_mark", () -> new ResurectionMarkMobEffect());
	public static final RegistryObject<MobEffect> VOW_OF_CORRUPTION = REGISTRY.register("vow_of_corruption", () -> new VowOfCorruptionMobEffect());
	/**
	 * PORTALS, PORTAL_ATTACK and PORTAL_CD are three distinct ids. Sharing a prefix gives them no
	 * link in the registry.
	 */
	public static final RegistryObject<MobEffect> PORTALS = REGISTRY.register("portals", () -> new PortalsMobEffect());
	public static final RegistryObject<MobEffect> PORTAL_ATTACK = REGISTRY.register("portal_attack", () -> new PortalAttackMobEffect());
	public static final RegistryObject<MobEffect> ARROW_SHOOT = REGISTRY.register("arrow_shoot", () -> new ArrowShootMobEffect());
	public static final RegistryObject<MobEffect> REAPER_USER = REGISTRY.register("reaper_user", () -> new ReaperUserMobEffect());
	public static final RegistryObject<MobEffect> PORTAL_CD = REGISTRY.register("portal_cd", () -> new PortalCdMobEffect());
	public static final RegistryObject<MobEffect> PRESERVATION_PROTECTION = REGISTRY.register("preservation_protection", () -> new PreservationProtectionMobEffect());
	public static final RegistryObject<MobEffect> BOW_EFFECT = REGISTRY.register("bow_effect", () -> new BowEffectMobEffect());
	public static final RegistryObject<MobEffect> TELEPORT_ANCHOR = REGISTRY.register("teleport_anchor", () -> new TeleportAnchorMobEffect());
	public static final RegistryObject<MobEffect> PLAYER_REVIVE_DEATH = REGISTRY.register("player_revive_death", () -> new PlayerReviveDeathMobEffect());
	public static final RegistryObject<MobEffect> SHRINE_CD = REGISTRY.register("shrine_cd", () -> new ShrineCdMobEffect());
	public static final RegistryObject<MobEffect> SACRED_BLESSING = REGISTRY.register("sacred_blessing", () -> new SacredBlessingMobEffect());
	public static final RegistryObject<MobEffect> REPULSION_MARK = REGISTRY.register("repulsion_mark", () -> new RepulsionMarkMobEffect());
	public static final RegistryObject<MobEffect> SHARD_BOW_MARK = REGISTRY.register("shard_bow_mark", () -> new ShardBowMarkMobEffect());
	/**
	 * The ids "enteringportal" and "exiting_portal" differ in their use of an underscore. Lookups
	 * by name, such as in commands, need the exact string given here.
	 */
	public static final RegistryObject<MobEffect> ENTERINGPORTAL = REGISTRY.register("enteringportal", () -> new EnteringportalMobEffect());
	public static final RegistryObject<MobEffect> EXITING_PORTAL = REGISTRY.register("exiting_portal", () -> new ExitingPortalMobEffect());
	public static final RegistryObject<MobEffect> DIMENSIONALFLING = REGISTRY.register("dimensionalfling", () -> new DimensionalflingMobEffect());
	/**
	 * GolemATKCdMobEffect is stored under "golem_atk_cd". An entry added after this one follows
	 * the same pattern: a unique lowercase name and a supplier that builds a new effect.
	 */
	public static final RegistryObject<MobEffect> GOLEM_ATK_CD = REGISTRY.register("golem_atk_cd", () -> new GolemATKCdMobEffect());
}
