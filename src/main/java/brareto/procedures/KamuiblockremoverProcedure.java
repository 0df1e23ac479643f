/*
 * Runs for a portal entity. It gives the portal itself INMUNITY, schedules the portal's removal
 * after 80 ticks unless it is a KamoiPortalOutPermanentEntity, and marks nearby entities as
 * passing through. Each other entity in a box grown by 3 around (x, y, z) that has none of
 * PORTAL_CD, ENTERINGPORTAL or EXITING_PORTAL gets the EnteringPortal flag. Living ones also get a
 * 60-tick ENTERINGPORTAL or EXITING_PORTAL effect, chosen by portal type.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.entity.KamoiPortalEntity;
import brareto.entity.KamoiPortalOutEntity;
import brareto.entity.KamoiPortalOutPermanentEntity;
import brareto.init.BraretoModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KamuiblockremoverProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 60, 1, false, false));
		// temporary portals remove themselves after 80 ticks
		if (!(entity instanceof KamoiPortalOutPermanentEntity)) {
			// The lambda captures entity and checks m_5776_ again when it runs 80 ticks later.
			BraretoMod.queueServerWork(80, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The zero-size box at (x, y, z) grown by 3 spans x-3 to x+3 on each axis. Sorting by
			// m_20238_ to the center only sets the order in which entities are handled.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The portal is inside its own search box, so it is skipped by identity.
				if (!(entity == entityiterator)) {
					// Any of the three effects means the entity is already being handled, so it is
					// left alone until the effect ends. Entities that are not a LivingEntity
					// always pass this test.
					if (!((entityiterator instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(BraretoModMobEffects.PORTAL_CD.get()))
							|| (entityiterator instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(BraretoModMobEffects.ENTERINGPORTAL.get()))
							|| (entityiterator instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(BraretoModMobEffects.EXITING_PORTAL.get())))) {
						// Exit portals set EnteringPortal too. Checking before setting gives the
						// same result as setting it unconditionally.
						if (!entityiterator.getPersistentData().m_128471_("EnteringPortal")) {
							entityiterator.getPersistentData().m_128379_("EnteringPortal", true);
						}
						// A portal of none of these three classes only sets the flag, and
						// non-living entities get the flag but no effect.
						if (entity instanceof KamoiPortalEntity) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.ENTERINGPORTAL.get(), 60, 0, false, false));
						} else if (entity instanceof KamoiPortalOutEntity) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.EXITING_PORTAL.get(), 60, 0, false, false));
						} else if (entity instanceof KamoiPortalOutPermanentEntity) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.EXITING_PORTAL.get(), 60, 0, false, false));
						}
					}
				}
			}
		}
	}
}
