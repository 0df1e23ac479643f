// Stand-in of the host (Minecraft 1.20.1): a level's saved data by name (kept in memory; a save is its NBT).
package net.minecraft.world.level.saveddata;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		// The load function is never called here; Minecraft first tries to read a saved file.
		return (T) cache.computeIfAbsent(name, n -> create.get());
	}

	public Map<String, SavedData> all() {
		return cache;
	}
}
