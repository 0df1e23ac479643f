/*
 * Runs the AstralKhight attack cycle as a state machine stored in the entity's persistent data,
 * given the knight and its position. Each call first decides whether any animal, ambient creature
 * or player is close ("Near"). While the mob's target is in range it builds "anger", and once
 * anger passes 10 it starts a windup by setting "dudemen", an animation and the yaw in "Look". The
 * same call then resolves any windup whose "preparingattack" counter has reached its threshold: it
 * deals area damage ahead of the knight and applies GOLEM_ATK_CD, which blocks new windups while
 * active. "AtackMode" moves from 1 to 3 after two counted hits, and the mode-3 kick's resolution
 * returns it to 1. With nothing Near, the far branch instead resolves either a hit plus an
 * AstralKnightProjectileEntity shot or, after two hits, a slam that spawns PILE entities.
 */
package brareto.procedures;

import brareto.entity.AstralKhightEntity;
import brareto.entity.AstralKnightProjectileEntity;
import brareto.init.BraretoModEntities;
import brareto.init.BraretoModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AstralKhightAttackTimingAndConfigurerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double TargetZ = 0;
		double TargetX = 0;
		double TargetY = 0;
		double range = 0;
		double random = 0;
		// "Near" is set when an animal, ambient creature or player is within 5 blocks
		{
			// Each class is only queried when the previous box came back empty, so the first
			// non-empty box sets Near true; Near is rewritten on every call and is false only when
			// all three boxes are empty.
			final Vec3 _center = new Vec3(x, y, z);
			List<Animal> _entfound = world
					.m_6443_(Animal.class, new AABB(_center, _center).m_82400_(10 / 2d),
							e -> true)
					.stream()
					.sorted(Comparator
							.comparingDouble(_ent -> _ent.m_20238_(_center)))
					.toList();
			if (!_entfound.isEmpty()) {
				(entity.getPersistentData()).m_128379_("Near", (true));
			} else {
				final Vec3 _center2 = new Vec3(x, y, z);
				List<AmbientCreature> _entfound2 = world
						.m_6443_(AmbientCreature.class, new AABB(_center2, _center2).m_82400_(10 / 2d),
								e -> true)
						.stream()
						.sorted(Comparator
								.comparingDouble(_ent -> _ent.m_20238_(_center2)))
						.toList();
				if (!_entfound2.isEmpty()) {
					(entity.getPersistentData()).m_128379_("Near", (true));
				} else {
					final Vec3 _center3 = new Vec3(x, y, z);
					List<Player> _entfound3 = world
							.m_6443_(Player.class, new AABB(_center3, _center3).m_82400_(10 / 2d),
									e -> true)
							.stream()
							.sorted(Comparator
									.comparingDouble(_ent -> _ent.m_20238_(_center3)))
							.toList();
					if (!_entfound3.isEmpty()) {
						(entity.getPersistentData()).m_128379_("Near", (true));
					} else {
						(entity.getPersistentData()).m_128379_("Near", (false));
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Candidates in a cube reaching 5 blocks from the knight are compared by identity with
			// the mob's target; for a non-Mob the comparison is against null, which no found
			// entity equals, so nothing below runs.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true)
					.stream()
					.sorted(Comparator
							.comparingDouble(_ent -> _ent.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator == (entity instanceof Mob ? ((Mob) entity).m_5448_() : null)) {
					// Anger grows by 1 per matching call and stops at 11, since 10 still passes
					// this check; counting from 0, the test below first succeeds on the 11th call
					// with the target in range.
					if ((entity.getPersistentData()).m_128459_("anger") <= 10) {
						(entity.getPersistentData()).m_128347_("anger",
								(entity.getPersistentData()).m_128459_("anger") + 1);
					}
					if ((entity.getPersistentData()).m_128459_("anger") > 10) {
						// Near comes from the first block of this same call, so a windup here
						// needs some nearby creature or player, which need not be the target.
						if ((entity.getPersistentData()).m_128471_("Near")) {
							// GOLEM_ATK_CD is applied when an attack resolves, with 15, 20, 30 or
							// 60 ticks depending on the attack, and no windup starts here while it
							// is active.
							if (!((entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_(BraretoModMobEffects.GOLEM_ATK_CD.get())))) {
								// Setting dudemen starts the windup that the counter near the end
								// of this method times; Look keeps the yaw after the knight turns
								// toward the target's position.
								if ((entity.getPersistentData()).m_128459_("AtackMode") == 1) {
									// Mode 1 alternates between two swing animations by flipping
									// segundoswing each time a swing starts, not on each windup tick.
									if (!(entity.getPersistentData()).m_128471_("dudemen")) {
										if (!(entity.getPersistentData()).m_128471_("segundoswing")) {
											if (entity instanceof AstralKhightEntity) {
												((AstralKhightEntity) entity).setAnimation("swing");
											}
											(entity.getPersistentData()).m_128379_("segundoswing", (true));
										} else {
											if (entity instanceof AstralKhightEntity) {
												((AstralKhightEntity) entity).setAnimation("swing2");
											}
											(entity.getPersistentData()).m_128379_("segundoswing", (false));
										}
									}
									(entity.getPersistentData()).m_128379_("dudemen", (true));
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(),
													entityiterator.m_20189_()));
									(entity.getPersistentData()).m_128347_("Look", entity.m_146908_());
								}
								// Mode 2 always plays swing2; no resolution block handles mode 2
								// while Near, so its windup ends only through the counter timeout
								// near the end of this method.
								if ((entity.getPersistentData()).m_128459_("AtackMode") == 2) {
									if (entity instanceof AstralKhightEntity) {
										((AstralKhightEntity) entity).setAnimation("swing2");
									}
									(entity.getPersistentData()).m_128379_("dudemen", (true));
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(),
													entityiterator.m_20189_()));
									(entity.getPersistentData()).m_128347_("Look", entity.m_146908_());
								}
								// Here Look is stored before the knight turns, so it holds the yaw
								// from before the turn.
								if ((entity.getPersistentData()).m_128459_("AtackMode") == 3) {
									(entity.getPersistentData()).m_128347_("Look", entity.m_146908_());
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(),
													entityiterator.m_20189_()));
									if (entity instanceof AstralKhightEntity) {
										((AstralKhightEntity) entity).setAnimation("Kick");
									}
									(entity.getPersistentData()).m_128379_("dudemen", (true));
								}
							}
						}
					}
				}
			}
		}
		// Without anything Near, the target is searched in a cube reaching 20 blocks; the cooldown
		// is checked before anger grows here, so anger does not rise while GOLEM_ATK_CD is active.
		if (!(entity.getPersistentData()).m_128471_("Near")) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true)
						.stream()
						.sorted(Comparator
								.comparingDouble(_ent -> _ent.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator == (entity instanceof Mob ? ((Mob) entity).m_5448_() : null)) {
						if (!((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(BraretoModMobEffects.GOLEM_ATK_CD.get())))) {
							if ((entity.getPersistentData()).m_128459_("anger") <= 10) {
								(entity.getPersistentData()).m_128347_("anger",
										(entity.getPersistentData()).m_128459_("anger") + 1);
							}
							if ((entity.getPersistentData()).m_128459_("anger") > 10) {
								// After two counted hits the far windup plays punch and leads into
								// the slam resolved further down; otherwise it plays swing2 and
								// leads into the ranged hit.
								if ((entity.getPersistentData()).m_128459_("AttackCount") >= 2) {
									if (entity instanceof AstralKhightEntity) {
										((AstralKhightEntity) entity).setAnimation("punch");
									}
									(entity.getPersistentData()).m_128379_("dudemen", (true));
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(),
													entityiterator.m_20189_()));
									(entity.getPersistentData()).m_128347_("Look", entity.m_146908_());
								} else {
									if (entity instanceof AstralKhightEntity) {
										((AstralKhightEntity) entity).setAnimation("swing2");
									}
									(entity.getPersistentData()).m_128379_("dudemen", (true));
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(),
													entityiterator.m_20189_()));
									(entity.getPersistentData()).m_128347_("Look", entity.m_146908_());
								}
							}
						}
					}
				}
			}
		}
		// Mode 1 resolves once preparingattack reaches 14, whether or not Near is set, and this
		// check runs before the counter below advances.
		if ((entity.getPersistentData()).m_128459_("AtackMode") == 1) {
			// Each resolved mode-1 hit adds 1 to AttackCount, clears the windup state and applies
			// a 15-tick GOLEM_ATK_CD at amplifier 1, only when not on the client side.
			if ((entity.getPersistentData()).m_128459_("preparingattack") >= 14) {
				(entity.getPersistentData()).m_128347_("AttackCount", (entity.getPersistentData()).m_128459_("AttackCount") + 1);
				(entity.getPersistentData()).m_128379_("dudemen", (false));
				(entity.getPersistentData()).m_128379_("Attacking", (false));
				(entity.getPersistentData()).m_128347_("preparingattack", 0);
				(entity.getPersistentData()).m_128347_("AttackGraze", 0);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.GOLEM_ATK_CD.get(), 15, 1, false, false));
				// The hit centre is 0.95 blocks in front of the knight, along its look.
				range = 0.95d;
				// Worked example: facing straight along +X gives a look vector of (1, 0, 0), so
				// TargetX = x + 0.95 while TargetY and TargetZ stay y and z.
				TargetX = x + entity.m_20154_().f_82479_ * range;
				TargetY = y + entity.m_20154_().f_82480_ * range;
				TargetZ = z + entity.m_20154_().f_82481_ * range;
				{
					final Vec3 _center = new Vec3(TargetX, TargetY, TargetZ);
					// Every entity except the knight in a cube reaching 6 blocks from that centre
					// is hit, so entities up to 5.05 blocks behind the knight are caught as well.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true)
							.stream()
							.sorted(Comparator
									.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							// A blocking target takes 5 damage, loses the item it blocks with to
							// a 300-tick cooldown, and that stack takes 25 durability; an
							// unblocked hit deals 25.
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false)) {
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)),
										5);
								if (entityiterator instanceof Player _player)
									_player.m_36335_().m_41524_(
											(entityiterator instanceof LivingEntity _livEnt
													? _livEnt.m_21211_()
													: ItemStack.f_41583_)
													.m_41720_(),
											300);
								{
									ItemStack _ist = (entityiterator instanceof LivingEntity _livingEntity)
											? _livingEntity.m_21211_()
											: ItemStack.f_41583_;
									// When the blocking stack breaks from this damage, its count
									// drops by one and its damage value resets to 0.
									if (_ist.m_220157_(25, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
								}
								// The item-break sound plays at the knight's position: a server
								// level broadcasts it, a client level plays it locally.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("entity.item.break")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("entity.item.break")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							} else {
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)),
										25);
							}
						}
					}
				}
			}
		} else if ((entity.getPersistentData()).m_128459_("AtackMode") == 3) {
			// The mode-3 kick resolves at 10 rather than 14, resets AttackCount to 0 and AtackMode
			// to 1, and applies a 30-tick cooldown.
			if ((entity.getPersistentData()).m_128459_("preparingattack") >= 10) {
				(entity.getPersistentData()).m_128347_("AttackCount", 0);
				(entity.getPersistentData()).m_128347_("AtackMode", 1);
				(entity.getPersistentData()).m_128379_("dudemen", (false));
				(entity.getPersistentData()).m_128379_("Attacking", (false));
				(entity.getPersistentData()).m_128347_("preparingattack", 0);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.GOLEM_ATK_CD.get(), 30, 1, false, false));
				range = 0.95d;
				TargetX = x + entity.m_20154_().f_82479_ * range;
				TargetY = y + entity.m_20154_().f_82480_ * range;
				TargetZ = z + entity.m_20154_().f_82481_ * range;
				{
					final Vec3 _center = new Vec3(TargetX, TargetY, TargetZ);
					// The kick deals 15 damage within a cube reaching 3 blocks from the centre,
					// with no blocking check.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true)
							.stream()
							.sorted(Comparator
									.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)),
									15);
							// Each hit entity keeps its horizontal velocity plus the knight's look
							// x and z, and its vertical velocity becomes 1; a still entity hit by
							// a knight facing +Z ends up at (0, 1, 1).
							entityiterator
									.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() + entity.m_20154_().f_82479_),
											1,
											(entityiterator.m_20184_().m_7094_() + entity.m_20154_().f_82481_)));
						}
					}
				}
			}
		}
		// The counter advances only while dudemen is set, climbing 0 to 15; the call that finds it
		// above 14 resets it to 0 and ends the windup. The near resolutions above see a value
		// reached here only on the next call, while the far branch below checks in the same call.
		if ((entity.getPersistentData()).m_128471_("dudemen")) {
			if ((entity.getPersistentData()).m_128459_("preparingattack") <= 14) {
				(entity.getPersistentData()).m_128347_("preparingattack", (entity.getPersistentData()).m_128459_("preparingattack") + 1);
			} else {
				(entity.getPersistentData()).m_128347_("preparingattack", 0);
				(entity.getPersistentData()).m_128379_("dudemen", (false));
			}
		}
		// Only exactly 2 switches to mode 3, so two counted mode-1 hits lead into the kick.
		if ((entity.getPersistentData()).m_128459_("AttackCount") == 2) {
			(entity.getPersistentData()).m_128347_("AtackMode", 3);
		}
		// The far resolution branches on AttackCount: at 2 or more the slam resolves once
		// preparingattack reaches 10, otherwise a ranged hit resolves at 14.
		if (!(entity.getPersistentData()).m_128471_("Near")) {
			if ((entity.getPersistentData()).m_128459_("AttackCount") >= 2) {
				if ((entity.getPersistentData()).m_128459_("preparingattack") >= 10) {
					range = 0.95d;
					TargetX = x + entity.m_20154_().f_82479_ * range;
					TargetY = y + entity.m_20154_().f_82480_ * range;
					TargetZ = z + entity.m_20154_().f_82481_ * range;
					(entity.getPersistentData()).m_128347_("AttackCount", 0);
					(entity.getPersistentData()).m_128379_("dudemen", (false));
					(entity.getPersistentData()).m_128379_("Attacking", (false));
					(entity.getPersistentData()).m_128347_("preparingattack", 0);
					(entity.getPersistentData()).m_128347_("AttackGraze", 0);
					// The slam applies the longest cooldown, 60 ticks, after resetting AttackCount
					// to 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.GOLEM_ATK_CD.get(), 60, 1, false, false));
					{
						final Vec3 _center = new Vec3(TargetX, TargetY, TargetZ);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true)
								.stream()
								.sorted(Comparator
										.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						// A PILE is spawned at the block position of every other entity in a cube
						// reaching 20 blocks from the centre that is on the ground, and only in a
						// ServerLevel.
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator == entity)) {
								if (entityiterator.m_20096_()) {
									if (world instanceof ServerLevel _level)
										(BraretoModEntities.PILE.get()).m_262496_(_level,
												BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												MobSpawnType.MOB_SUMMONED);
								}
							}
						}
					}
				}
			} else {
				if ((entity.getPersistentData()).m_128459_("preparingattack") >= 14) {
					(entity.getPersistentData()).m_128347_("AttackCount", (entity.getPersistentData()).m_128459_("AttackCount") + 1);
					(entity.getPersistentData()).m_128379_("dudemen", (false));
					(entity.getPersistentData()).m_128379_("Attacking", (false));
					(entity.getPersistentData()).m_128347_("preparingattack", 0);
					(entity.getPersistentData()).m_128347_("AttackGraze", 0);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.GOLEM_ATK_CD.get(), 20, 1, false, false));
					range = 0.95d;
					TargetX = x + entity.m_20154_().f_82479_ * range;
					TargetY = y + entity.m_20154_().f_82480_ * range;
					TargetZ = z + entity.m_20154_().f_82481_ * range;
					{
						final Vec3 _center = new Vec3(TargetX, TargetY, TargetZ);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true)
								.stream()
								.sorted(Comparator
										.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								// This uses the same blocking rule as mode 1 with different
								// numbers: a blocked hit deals 5 damage, a 300-tick item cooldown
								// and 20 durability, and an unblocked hit deals 30.
								if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)),
											5);
									if (entityiterator instanceof Player _player)
										_player.m_36335_().m_41524_(
												(entityiterator instanceof LivingEntity _livEnt
														? _livEnt.m_21211_()
														: ItemStack.f_41583_)
														.m_41720_(),
												300);
									{
										ItemStack _ist = (entityiterator instanceof LivingEntity _livingEntity)
												? _livingEntity.m_21211_()
												: ItemStack.f_41583_;
										if (_ist.m_220157_(20, RandomSource.m_216327_(), null)) {
											_ist.m_41774_(1);
											_ist.m_41721_(0);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("entity.item.break")),
													SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z,
													ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("entity.item.break")),
													SoundSource.NEUTRAL, 1, 1, false);
										}
									}
								} else {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)),
											30);
								}
							}
						}
					}
					// The projectile is made only on the server: the knight owns it, with base
					// damage 20, knockback 1 and silence. It starts 0.1 below eye height and is
					// shot along the look vector at speed 2 with inaccuracy 0.
					if (!entity.m_9236_().m_5776_()) {
						Projectile entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new AstralKnightProjectileEntity(
										(EntityType<? extends AstralKnightProjectileEntity>) BraretoModEntities.ASTRAL_KNIGHT_PROJECTILE.get(),
										level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(entity.m_9236_(), entity, 20, 1);
						entityToSpawn.m_6034_((entity.m_20185_()), ((entity.m_20188_() - 0.1)),
								(entity.m_20189_()));
						entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2, 0);
						entity.m_9236_().m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
