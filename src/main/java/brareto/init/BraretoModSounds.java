/*
 * Declares the mod's sound events as static RegistryObject handles, so other code can refer to
 * each sound before the game has registered it. Each field pairs a registry name with a supplier
 * that builds a SoundEvent whose id is that same name in the "brareto" namespace. The handles
 * resolve only after REGISTRY has fired its registration.
 */
package brareto.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every sound event the mod adds under the "brareto" namespace. Nothing is created
 * when this class loads: each supplier runs only when the deferred register fires, so REGISTRY has
 * to be attached to the mod event bus for any of these entries to exist.
 */
public class BraretoModSounds {
	/**
	 * DeferredRegister.create ties this register to the sound-event registry and fixes the
	 * namespace that is prefixed to every name passed to register below, so the name "reload"
	 * becomes brareto:reload.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "brareto");
	/**
	 * Each entry writes its name twice: once as the registry key and once inside the
	 * ResourceLocation handed to SoundEvent.m_262824_, which becomes the event's own id. Keeping
	 * the two strings equal means brareto:teleportation_long_travel names both the registry slot
	 * and the sound. Calling get() on this handle before registration has run fails rather than
	 * returning null.
	 */
	public static final RegistryObject<SoundEvent> TELEPORTATION_LONG_TRAVEL = REGISTRY.register("teleportation_long_travel",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "teleportation_long_travel")));
	public static final RegistryObject<SoundEvent> BLOODSCROUGEUSE = REGISTRY.register("bloodscrougeuse",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "bloodscrougeuse")));
	public static final RegistryObject<SoundEvent> BLOODSCOURGESUCCESS = REGISTRY.register("bloodscourgesuccess",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "bloodscourgesuccess")));
	public static final RegistryObject<SoundEvent> CORRUPTBELL = REGISTRY.register("corruptbell",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "corruptbell")));
	public static final RegistryObject<SoundEvent> LEGENDARYBELL = REGISTRY.register("legendarybell",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "legendarybell")));
	public static final RegistryObject<SoundEvent> ACTIVATEBELL = REGISTRY.register("activatebell",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "activatebell")));
	public static final RegistryObject<SoundEvent> BELLRESURECTION = REGISTRY.register("bellresurection",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "bellresurection")));
	public static final RegistryObject<SoundEvent> BELLRUSECTIONSUCCES = REGISTRY.register("bellrusectionsucces",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "bellrusectionsucces")));
	public static final RegistryObject<SoundEvent> WINDUPIMPACT = REGISTRY.register("windupimpact",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "windupimpact")));
	public static final RegistryObject<SoundEvent> TELEPORTATIONSOUND = REGISTRY.register("teleportationsound",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "teleportationsound")));
	public static final RegistryObject<SoundEvent> RELOAD = REGISTRY.register("reload",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "reload")));
	/**
	 * Entries are queued in declaration order, but no supplier here reads another entry, so this
	 * one and SHOOTRIFLE can be reordered freely. Each name must stay unique within the register,
	 * because a repeated name is rejected when register is called.
	 */
	public static final RegistryObject<SoundEvent> SHOOTRIFLE2 = REGISTRY.register("shootrifle2",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "shootrifle2")));
	public static final RegistryObject<SoundEvent> SHOOTRIFLE = REGISTRY.register("shootrifle",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "shootrifle")));
	public static final RegistryObject<SoundEvent> REVIVE = REGISTRY.register("revive",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "revive")));
	public static final RegistryObject<SoundEvent> RESONANCEDRAW = REGISTRY.register("resonancedraw",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "resonancedraw")));
	/**
	 * Dots are legal in a resource path, so activate.resonance is one path segment and the id is
	 * brareto:activate.resonance. The field name uses an underscore in its place only because Java
	 * identifiers cannot contain dots.
	 */
	public static final RegistryObject<SoundEvent> ACTIVATE_RESONANCE = REGISTRY.register("activate.resonance",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "activate.resonance")));
	public static final RegistryObject<SoundEvent> CORRUPT_RESONANCE = REGISTRY.register("corrupt.resonance",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "corrupt.resonance")));
	public static final RegistryObject<SoundEvent> LEGENDARY_RESONANCE = REGISTRY.register("legendary.resonance",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "legendary.resonance")));
	public static final RegistryObject<SoundEvent> WINDUP_PUNCH = REGISTRY.register("windup.punch",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "windup.punch")));
	public static final RegistryObject<SoundEvent> PORTAL_OUT = REGISTRY.register("portal_out",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "portal_out")));
	public static final RegistryObject<SoundEvent> PORTAL_IN = REGISTRY.register("portal_in",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "portal_in")));
	public static final RegistryObject<SoundEvent> FRANCISLONGDEATH = REGISTRY.register("francislongdeath",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "francislongdeath")));
	public static final RegistryObject<SoundEvent> LOISLONGDEATH = REGISTRY.register("loislongdeath",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "loislongdeath")));
	public static final RegistryObject<SoundEvent> PRESERVATIONUSE = REGISTRY.register("preservationuse",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "preservationuse")));
	public static final RegistryObject<SoundEvent> PORTALHIT = REGISTRY.register("portalhit",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "portalhit")));
	/**
	 * Last entry in the class. REGISTRY collects every register call made while this class
	 * initialises, so declaring another field in the same pattern is enough to queue a new sound.
	 */
	public static final RegistryObject<SoundEvent> DIMENSIONALTRAVELTRANSITION = REGISTRY.register("dimensionaltraveltransition",
			() -> SoundEvent.m_262824_(new ResourceLocation("brareto", "dimensionaltraveltransition")));
}
