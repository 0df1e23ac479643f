/*
 * Saves the entity's base movement speed under BaseSpeed in its persistent data and plays the
 * dimensional travel transition sound at the given position.
 */
package brareto.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EnteringportalEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Casts to LivingEntity without a check, so the caller must pass a living entity. It
		// stores the base value, ignoring active modifiers.
		entity.getPersistentData().m_128347_("BaseSpeed", ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_());
		if (world instanceof Level _level) {
			// On the server the sound goes to nearby players. On the client it plays only locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:dimensionaltraveltransition")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:dimensionaltraveltransition")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
