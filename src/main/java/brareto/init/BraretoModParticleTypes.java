/*
 * Declares the particle types the mod adds, each tied to a registry name and created lazily. The
 * SimpleParticleType constructors run only when the deferred register fills the game registry, not
 * when this class loads. On the client, BraretoModParticles pairs each type with a factory, and
 * each field is the handle other code uses to name its type. The class holds only static final
 * fields and no mutable state.
 */
package brareto.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every particle type of the mod under the "brareto" namespace. REGISTRY has to be
 * registered on the mod event bus elsewhere; until then each RegistryObject here is unbound and
 * calling get on it throws.
 */
public class BraretoModParticleTypes {
	/**
	 * The namespace becomes the first part of every id, so "bala_particula" is stored as
	 * brareto:bala_particula. The client looks for each type's json under
	 * assets/brareto/particles.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "brareto");
	/**
	 * The string is the registry path. It must use valid lowercase path characters, and it also
	 * names the particle json file, so renaming it changes the id and breaks anything that still
	 * uses the old name. Passing false leaves the normal limiter on, so such particles are dropped
	 * more than 32 blocks from the camera and when the particle setting is minimal.
	 */
	public static final RegistryObject<SimpleParticleType> BALA_PARTICULA = REGISTRY.register("bala_particula", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WINDUP_SMOKE = REGISTRY.register("windup_smoke", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SOUL_TELEPORT = REGISTRY.register("soul_teleport", () -> new SimpleParticleType(false));
	/**
	 * Passing true sets the limiter override, so a TELEPORTATION_THING particle is still created
	 * beyond 32 blocks and with minimal particles. Eight types here pass true and the other
	 * twenty-one pass false.
	 */
	public static final RegistryObject<SimpleParticleType> TELEPORTATION_THING = REGISTRY.register("teleportation_thing", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SOUL = REGISTRY.register("soul", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DROWN_SOUL_TRAIL = REGISTRY.register("drown_soul_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DROWN_SOUL = REGISTRY.register("drown_soul", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> TELEPORTATION_THING_ALT = REGISTRY.register("teleportation_thing_alt", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TP_SUBIENDO = REGISTRY.register("tp_subiendo", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GOLDEN_PARTICLE = REGISTRY.register("golden_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DROWNED_PARTICLE = REGISTRY.register("drowned_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ROJO_COOL = REGISTRY.register("rojo_cool", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KAMUITHING = REGISTRY.register("kamuithing", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_SCREEN_PARTICLE = REGISTRY.register("smoke_screen_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SOUL_MARK = REGISTRY.register("soul_mark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MARKDROWN = REGISTRY.register("markdrown", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> AURA = REGISTRY.register("aura", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RISE_PARTICLE = REGISTRY.register("rise_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RISE_CORRUPT = REGISTRY.register("rise_corrupt", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RISE_LEGENDARY = REGISTRY.register("rise_legendary", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RISE_DROWNED = REGISTRY.register("rise_drowned", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WINDUP_CORRUPT = REGISTRY.register("windup_corrupt", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> COOL_PARTICLE = REGISTRY.register("cool_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> COOLPIP = REGISTRY.register("coolpip", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PRESERVATION_PROTECT = REGISTRY.register("preservation_protect", () -> new SimpleParticleType(false));
	/**
	 * PRESERVATION_PROTECT_1 is a separate type with its own path and json, not a variant of the
	 * one above. Each name must be unique within this register, because a duplicate registration
	 * throws.
	 */
	public static final RegistryObject<SimpleParticleType> PRESERVATION_PROTECT_1 = REGISTRY.register("preservation_protect_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> REPULSIVE_PARTICLE = REGISTRY.register("repulsive_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PURPLE_THING = REGISTRY.register("purple_thing", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RISE_VOW = REGISTRY.register("rise_vow", () -> new SimpleParticleType(false));
}
