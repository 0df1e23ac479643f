/*
 * Connects every particle type from BraretoModParticleTypes to the client factory that builds its
 * on-screen particles, by handling the provider registration event on the client mod bus. Each
 * line reads a type through get, which works here because this event is posted after the game
 * registries are filled. It then hands over the static provider method of the matching class. The
 * particle engine calls that provider whenever a particle of the type is spawned on the client.
 * There is no state, and the single method is invoked only by the event bus.
 */
package brareto.init;

import brareto.client.particle.AuraParticle;
import brareto.client.particle.BalaParticulaParticle;
import brareto.client.particle.CoolParticleParticle;
import brareto.client.particle.CoolpipParticle;
import brareto.client.particle.DrownSoulParticle;
import brareto.client.particle.DrownSoulTrailParticle;
import brareto.client.particle.DrownedParticleParticle;
import brareto.client.particle.GoldenParticleParticle;
import brareto.client.particle.KamuithingParticle;
import brareto.client.particle.MarkdrownParticle;
import brareto.client.particle.PreservationProtect1Particle;
import brareto.client.particle.PreservationProtectParticle;
import brareto.client.particle.PurpleThingParticle;
import brareto.client.particle.RepulsiveParticleParticle;
import brareto.client.particle.RiseCorruptParticle;
import brareto.client.particle.RiseDrownedParticle;
import brareto.client.particle.RiseLegendaryParticle;
import brareto.client.particle.RiseParticleParticle;
import brareto.client.particle.RiseVowParticle;
import brareto.client.particle.RojoCoolParticle;
import brareto.client.particle.SmokeScreenParticleParticle;
import brareto.client.particle.SoulMarkParticle;
import brareto.client.particle.SoulParticle;
import brareto.client.particle.SoulTeleportParticle;
import brareto.client.particle.TeleportationThingAltParticle;
import brareto.client.particle.TeleportationThingParticle;
import brareto.client.particle.TpSubiendoParticle;
import brareto.client.particle.WINDUPSmokeParticle;
import brareto.client.particle.WindupCorruptParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only because the particle classes and this event are absent on a dedicated server. The
 * MOD bus is where this lifecycle event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BraretoModParticles {
	/**
	 * The method must stay static for annotation-based subscription, and its parameter type alone
	 * selects the event.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet ties a type to a factory that receives the sprites loaded from that
		// type's particle json. A type that has no provider here cannot be rendered, so each entry
		// in BraretoModParticleTypes needs a matching line.
		event.registerSpriteSet(BraretoModParticleTypes.BALA_PARTICULA.get(), BalaParticulaParticle::provider);
		// Pairing is decided only by the two arguments on each line, not by class names, so
		// WINDUP_SMOKE uses WINDUPSmokeParticle despite the different casing. Because every type
		// here is a SimpleParticleType, moving a provider onto another type still compiles and
		// runs, but it draws the wrong particle.
		event.registerSpriteSet(BraretoModParticleTypes.WINDUP_SMOKE.get(), WINDUPSmokeParticle::provider);
		// Each X::provider reference fits the sprite-registration callback: it receives the type's
		// sprite set and returns the factory. That sprite set is filled from the textures listed
		// in the type's json when particle textures load.
		event.registerSpriteSet(BraretoModParticleTypes.SOUL_TELEPORT.get(), SoulTeleportParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.TELEPORTATION_THING.get(), TeleportationThingParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.SOUL.get(), SoulParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.DROWN_SOUL_TRAIL.get(), DrownSoulTrailParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.DROWN_SOUL.get(), DrownSoulParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.TELEPORTATION_THING_ALT.get(), TeleportationThingAltParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.TP_SUBIENDO.get(), TpSubiendoParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.GOLDEN_PARTICLE.get(), GoldenParticleParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.DROWNED_PARTICLE.get(), DrownedParticleParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.ROJO_COOL.get(), RojoCoolParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.KAMUITHING.get(), KamuithingParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.SMOKE_SCREEN_PARTICLE.get(), SmokeScreenParticleParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.SOUL_MARK.get(), SoulMarkParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.MARKDROWN.get(), MarkdrownParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.AURA.get(), AuraParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.RISE_PARTICLE.get(), RiseParticleParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.RISE_CORRUPT.get(), RiseCorruptParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.RISE_LEGENDARY.get(), RiseLegendaryParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.RISE_DROWNED.get(), RiseDrownedParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.WINDUP_CORRUPT.get(), WindupCorruptParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.COOL_PARTICLE.get(), CoolParticleParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.COOLPIP.get(), CoolpipParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.PRESERVATION_PROTECT.get(), PreservationProtectParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.PRESERVATION_PROTECT_1.get(), PreservationProtect1Particle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.REPULSIVE_PARTICLE.get(), RepulsiveParticleParticle::provider);
		event.registerSpriteSet(BraretoModParticleTypes.PURPLE_THING.get(), PurpleThingParticle::provider);
		// The engine keeps one provider per type id, so registering the same type a second time
		// replaces the earlier provider.
		event.registerSpriteSet(BraretoModParticleTypes.RISE_VOW.get(), RiseVowParticle::provider);
	}
}
