// Stand-in of the host (Minecraft 1.20.1 / Forge 47): an entity type: its factory and size; spawns entities.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = vanilla("player", null, 0.6f, 1.8f);
	public static final EntityType<Monster> ZOMBIE = vanilla("zombie", Monster::new, 0.6f, 1.95f);
	public static final EntityType<Animal> COW = vanilla("cow", Animal::new, 0.9f, 1.4f);
	public static final EntityType<AmbientCreature> BAT = vanilla("bat", AmbientCreature::new, 0.5f, 0.9f);
	public static final EntityType<Entity> ITEM = vanilla("item", null, 0.25f, 0.25f);
	public static final EntityType<Entity> ARROW = vanilla("arrow", null, 0.5f, 0.5f);
	private final EntityFactory<T> factory;
	public final MobCategory category;
	public final float width, height;

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, float width, float height) {
		// Every vanilla type here gets MobCategory.MISC, though Minecraft puts zombies in MONSTER,
		// cows in CREATURE and bats in AMBIENT.
		EntityType<T> type = new EntityType<>(factory, MobCategory.MISC, width, height);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), (EntityType) type);
		return type;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static ResourceLocation m_20613_(EntityType<?> type) {
		return ForgeRegistries.ENTITY_TYPES.getKey((EntityType) type);
	}

	public T m_20615_(Level level) {
		// Item and arrow types have no factory here and give null, where Minecraft creates them.
		return factory == null ? null : factory.m_20721_(this, level);
	}

	/** Creates the entity at the block, runs its first-spawn hook (mobs), and adds it to the level. */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360, 0);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, new DifficultyInstance(), reason, null, null);
		level.m_7967_(entity);
		return entity;
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * This and the Forge setters below store nothing here; the built type keeps only factory,
		 * category and size.
		 */
		public Builder<T> m_20719_() {
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, width, height);
		}
	}
}
