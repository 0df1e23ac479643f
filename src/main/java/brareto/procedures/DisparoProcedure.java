/*
 * Fires one bullet from an entity holding M_4 or M_4_AIM in its main hand, aimed along its look
 * direction with an inaccuracy of 3. The projectile spawns only on the server. The held stack
 * gains one point of damage on whichever side runs this. The shootrifle sound plays at the given
 * position, and the entity gets the RafagaCD flag and a two-tick RAFAGA_CD effect.
 */
package brareto.procedures;

import brareto.entity.BalaProjectileEntity;
import brareto.init.BraretoModEntities;
import brareto.init.BraretoModItems;
import brareto.init.BraretoModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DisparoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested against the empty stack, whose item is neither rifle, so
		// the whole shot is skipped.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.M_4.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.M_4_AIM.get()) {
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					// The anonymous object only wraps projectile setup: the shooter becomes the
					// owner, damage 2 and knockback 0 are applied, and the bullet is silent.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BalaProjectileEntity(BraretoModEntities.BALA_PROJECTILE.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 2, 0);
					// Positioned 0.1 below the shooter's eyes at its x and z, so the bullet leaves
					// from roughly face height.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					// Speed 4 with inaccuracy 3, six times the spread of the 0.5 used by
					// DisparoAgachadoProcedure.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 4, 3);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
			{
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// Raises the held stack's damage by one on each shot.
				_ist.m_41721_(_ist.m_41773_() + 1);
			}
			if (world instanceof Level _level) {
				// On the server the sound is broadcast to nearby players. On the client it plays
				// only for the local player.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:shootrifle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:shootrifle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Marks the cooldown two ways: a persistent RafagaCD flag, and a hidden RAFAGA_CD
			// effect lasting 2 ticks at amplifier 1, applied only on the server.
			entity.getPersistentData().m_128379_("RafagaCD", true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.RAFAGA_CD.get(), 2, 1, false, false));
		}
	}
}
