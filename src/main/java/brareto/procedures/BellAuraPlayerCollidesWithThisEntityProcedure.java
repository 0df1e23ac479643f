/*
 * Acts when a player with the BELLAURASPAWNER effect touches the aura. The aura is moved to the
 * LocX, LocY, LocZ position stored on that player and scheduled for removal 60 ticks later.
 * Without the effect the contact does nothing.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModMobEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BellAuraPlayerCollidesWithThisEntityProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double time = 0;
		if (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(BraretoModMobEffects.BELLAURASPAWNER.get())) {
			{
				// This teleports the touched entity, not the player. If it is a server player, its
				// connection is also told the new position, and its current rotation is kept.
				entity.m_6021_(sourceentity.getPersistentData().m_128459_("LocX"), sourceentity.getPersistentData().m_128459_("LocY"), sourceentity.getPersistentData().m_128459_("LocZ"));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(sourceentity.getPersistentData().m_128459_("LocX"), sourceentity.getPersistentData().m_128459_("LocY"),
							sourceentity.getPersistentData().m_128459_("LocZ"), entity.m_146908_(), entity.m_146909_());
			}
			// Each qualifying contact queues its own removal, so repeated touches queue several,
			// and removal runs only on the server.
			BraretoMod.queueServerWork(60, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		}
	}
}
