// Stand-in of the host (Minecraft 1.20.1): a level: blocks in a map (stone below y 64, air above), entities, sounds and particles recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	public static final int GROUND = 64;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	protected final ResourceKey<Level> dimension;
	protected final LevelData levelData;
	protected final RegistryAccess registryAccess;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	/** What was played or shown here, for a run to read: sounds, particles. */
	public final List<String> events = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, LevelData levelData, RegistryAccess registryAccess) {
		this.dimension = dimension;
		this.levelData = levelData;
		this.registryAccess = registryAccess;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean isClientSide() {
		return m_5776_();
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		return (pos.m_123342_() < GROUND ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored and true is always returned, unlike Minecraft, which returns false
		// when the state is unchanged or the position is outside the build height.
		BlockState old = m_8055_(pos);
		blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_())
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	public List<Entity> entities() {
		return entities;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	/**
	 * Returns false and never adds the entity, unlike Minecraft, which adds it to the level.
	 */
	public boolean m_7967_(Entity entity) {
		return false;
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	/**
	 * Empty here, unlike Minecraft, where the server sends the sound to nearby players.
	 */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	protected String soundName(SoundEvent sound) {
		return sound == null ? "null" : String.valueOf(ForgeRegistries.SOUND_EVENTS.getKey(sound));
	}

	/**
	 * Empty here, unlike Minecraft, which schedules a tick for the block after the delay.
	 */
	public void m_186460_(BlockPos pos, net.minecraft.world.level.block.Block block, int delay) {
	}

	/** Hurts every living entity within twice the radius, then (unless NONE) clears the blocks within the radius. */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(x, y, z, radius);
		if (m_5776_())
			return explosion;
		double reach = radius * 2;
		for (Entity e : m_6443_(Entity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true)) {
			double impact = 1 - Math.sqrt(e.m_20238_(new net.minecraft.world.phys.Vec3(x, y, z))) / reach;
			if (impact > 0 && e != source) {
				impact *= seenPercent(x, y, z, e.m_20191_());
				// Entities are not knocked back, and the damage source carries no entity, unlike
				// Minecraft's explosions.
				e.m_6469_(damageSource(DamageTypes.EXPLOSION, null, null), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
			}
		}
		if (interaction != ExplosionInteraction.NONE) {
			// Clears each block in the sphere with resistance under 1000, unlike Minecraft, which
			// casts rays whose strength falls off with each block's resistance.
			int r = (int) Math.ceil(radius);
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++)
						if (dx * dx + dy * dy + dz * dz <= radius * radius) {
							BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
							if (!m_46859_(pos) && m_8055_(pos).m_60734_().explosionResistance < 1000)
								m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
						}
		}
		events.add("explosion " + radius + " at " + BlockPos.m_274561_(x, y, z));
		return explosion;
	}

	/** The share of points of the box (a 3x3x3 grid) from which the line to the blast meets no block. */
	private double seenPercent(double x, double y, double z, AABB box) {
		int seen = 0;
		for (int i = 0; i < 27; i++) {
			double px = box.f_82288_ + (box.f_82291_ - box.f_82288_) * (i % 3) / 2, py = box.f_82289_ + (box.f_82292_ - box.f_82289_) * (i / 3 % 3) / 2, pz = box.f_82290_ + (box.f_82293_ - box.f_82290_) * (i / 9) / 2;
			boolean clear = true;
			for (double t = 0; t <= 1 && clear; t += 0.05)
				clear = m_46859_(BlockPos.m_274561_(px + (x - px) * t, py + (y - py) * t, pz + (z - pz) * t));
			if (clear)
				seen++;
		}
		return seen / 27.0;
	}

	/** A damage source of the given type, from the world's damage type registry. */
	public DamageSource damageSource(ResourceKey<DamageType> type, Entity direct, Entity causing) {
		return new DamageSource(registryAccess.m_175515_(Registries.f_268580_).m_246971_(type), direct, causing);
	}

	public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		return m_254849_(source, x, y, z, radius, interaction);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
