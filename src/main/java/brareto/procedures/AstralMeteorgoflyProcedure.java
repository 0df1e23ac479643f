/*
 * Lifts an entity 100 blocks above the given point; for a server player it also moves the client
 * through its connection, keeping the current rotation. It then gives a 15-tick repulsion mark,
 * the same mark the ground-impact check in AstralMeteorOnEntityTickUpdateProcedure looks for.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AstralMeteorgoflyProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			_ent.m_6021_(x, (y + 100), z);
			if (_ent instanceof ServerPlayer _serverPlayer) {
				_serverPlayer.f_8906_.m_9774_(x, (y + 100), z, _ent.m_146908_(), _ent.m_146909_());
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.REPULSION_MARK.get(), 15, 1, false, false));
	}
}
