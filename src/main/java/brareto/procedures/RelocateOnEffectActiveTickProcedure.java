/*
 * Runs on each tick of the relocate effect and lifts a buried or covered entity one block at a
 * time until it stands in the open. It only acts on entities whose persistent "Dimension" number
 * is 0 or 3. Once the position can see the sky and the entity is on the ground, the relocate
 * effect ends, and the immunity it granted is removed five ticks later.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RelocateOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("Dimension") == 0 || entity.getPersistentData().m_128459_("Dimension") == 3) {
			// Standing under open sky and on the ground means relocation is done. An airborne
			// entity under open sky matches no branch below and is left to fall until grounded.
			if (world.m_46861_(BlockPos.m_274561_(x, y, z)) && entity.m_20096_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(BraretoModMobEffects.RELOCATE.get());
				// Immunity outlasts relocate by 5 ticks, a quarter second.
				BraretoMod.queueServerWork(5, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(BraretoModMobEffects.INMUNITY.get());
				});
			} else if (entity.m_5830_() && !entity.m_20096_()) {
				{
					Entity _ent = entity;
					// Players also get a connection teleport so the client sees the new position,
					// and every branch below repeats this.
					_ent.m_6021_(x, y + 1, z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, y + 1, z, _ent.m_146908_(), _ent.m_146909_());
				}
			} else if (entity.m_5830_()) {
				{
					Entity _ent = entity;
					_ent.m_6021_(x, y + 1, z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, y + 1, z, _ent.m_146908_(), _ent.m_146909_());
				}
			} else if (!world.m_46861_(BlockPos.m_274561_(x, y, z)) && entity.m_20096_()) {
				{
					Entity _ent = entity;
					_ent.m_6021_(x, y + 1, z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, y + 1, z, _ent.m_146908_(), _ent.m_146909_());
				}
			} else if (!world.m_46861_(BlockPos.m_274561_(x, y, z)) && !entity.m_20096_()) {
				{
					Entity _ent = entity;
					_ent.m_6021_(x, y + 1, z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, y + 1, z, _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
