/*
 * On every living-entity tick while ENTERINGPORTAL is active, writes the entity's coordinates, the
 * three parts of m_20154_ and two scaled copies of the coordinates into persistent data. The
 * writes repeat every tick, so the stored values reflect the last tick on which the effect was
 * active.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityPositionProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double numerodimension = 0;
		// Remember position, look direction and scaled coordinates while entering the portal
		if (entity instanceof LivingEntity livingEntity
				&& livingEntity.m_21023_(BraretoModMobEffects.ENTERINGPORTAL.get())) {
			entity.getPersistentData().m_128347_("LocX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LocY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LocZ", entity.m_20189_());
			entity.getPersistentData().m_128347_("AngX", entity.m_20154_().f_82479_);
			entity.getPersistentData().m_128347_("AngY", entity.m_20154_().f_82480_);
			entity.getPersistentData().m_128347_("AngZ", entity.m_20154_().f_82481_);
			// The "Kamui" set divides X and Z by 10 and the "k" set multiplies them by 10, and
			// both keep Y. At x = 250 and z = -40, KamuiX is 25, KamuiZ is -4, kX is 2500 and kZ
			// is -400.
			entity.getPersistentData().m_128347_("KamuiX", (entity.m_20185_() / 10));
			entity.getPersistentData().m_128347_("KamuiZ", (entity.m_20189_() / 10));
			entity.getPersistentData().m_128347_("KamuiY", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("kX", (entity.m_20185_() * 10));
			entity.getPersistentData().m_128347_("kY", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("kZ", (entity.m_20189_() * 10));
		}
	}
}
