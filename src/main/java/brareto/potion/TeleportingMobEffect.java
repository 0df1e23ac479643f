/*
 * Beneficial status effect that runs a timed teleport. When it starts, it saves the entity's base
 * movement speed under VelocidadBase, switches a server player to spectator mode and plays a long
 * travel sound. Each tick it adds one to the FligthTime player variable. On removal it hands off
 * to TeleportingEffectExpires2Procedure. Neither the saved speed nor the spectator switch is
 * reverted in this class.
 */
package brareto.potion;

import brareto.network.BraretoModVariables;
import brareto.procedures.TeleportingEffectExpires2Procedure;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;
import net.minecraftforge.registries.ForgeRegistries;

public class TeleportingMobEffect extends MobEffect {
	public TeleportingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10053121);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.teleporting";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// Stores the attribute's base value, not its current value, so any active speed modifiers
		// are left out of the saved number.
		entity.getPersistentData().m_128347_("VelocidadBase", entity.m_21051_(Attributes.f_22279_).m_22115_());
		if (entity instanceof ServerPlayer _player)
			_player.m_143403_(GameType.SPECTATOR);
		// Passing a null player makes the server send the sound to every nearby player, the
		// affected one included.
		entity.m_9236_().m_5594_(null, entity.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:teleportation_long_travel")), SoundSource.AMBIENT, 1, 1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// FligthTime counts the ticks spent under the effect, because the hook fires every tick:
		// 40 ticks of effect add 40. Entities without the capability are skipped by ifPresent.
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FligthTime = capability.FligthTime + 1;
			capability.syncPlayerVariables(entity);
		});
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Calls the base removal first, then the expiry procedure with the entity's position at
		// the moment of removal.
		super.m_6386_(entity, attributeMap, amplifier);
		TeleportingEffectExpires2Procedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
