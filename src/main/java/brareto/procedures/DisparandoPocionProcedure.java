/*
 * Runs a burst counter while "disparando" is set and the main-hand item's damage is not 30. The
 * first calls only raise "Rafaga" toward 2. Later calls fire a shot unless RAFAGA_CD is active,
 * using the crouched shot when sneaking.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class DisparandoPocionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing "Rafaga" key reads as 0, so from a fresh state calls one and two raise it to 1
		// and 2, and call three is the first to shoot.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() != 30 && entity.getPersistentData().m_128459_("Rafaga") < 2
				&& entity.getPersistentData().m_128471_("disparando")) {
			entity.getPersistentData().m_128347_("Rafaga", (entity.getPersistentData().m_128459_("Rafaga") + 1));
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() != 30
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(BraretoModMobEffects.RAFAGA_CD.get()) : false))
				&& (entity.getPersistentData().m_128459_("Rafaga") >= 2 && entity.getPersistentData().m_128471_("disparando"))) {
			if (entity.m_6144_()) {
				DisparoAgachadoProcedure.execute(world, x, y, z, entity);
			} else {
				DisparoProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
