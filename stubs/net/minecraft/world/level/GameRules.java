// Stand-in of the host (Minecraft 1.20.1): game rules, declared by name and read by key.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
	private static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> values = new LinkedHashMap<>();

	public GameRules() {
		KEYS.values().forEach(key -> values.put(key, key.type.create()));
	}

	/**
	 * The category is ignored here; Minecraft keeps it to group the rule on the game rule screen.
	 */
	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, type);
		if (KEYS.putIfAbsent(name, key) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return ((BooleanValue) values.get(key)).value;
	}

	public int m_46215_(Key<IntegerValue> key) {
		return ((IntegerValue) values.get(key)).value;
	}

	/** Sets a rule from text, as /gamerule does; returns false for an unknown rule or value. */
	public boolean set(String name, String text) {
		Value<?> value = values.get(KEYS.get(name));
		return value != null && value.set(text);
	}

	public Map<String, String> all() {
		Map<String, String> all = new LinkedHashMap<>();
		values.forEach((key, value) -> all.put(key.name, value.toString()));
		return all;
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static class Key<T extends Value<T>> {
		private final String name;
		private final Type<T> type;

		Key(String name, Type<T> type) {
			this.name = name;
			this.type = type;
		}
	}

	public static class Type<T extends Value<T>> {
		private final java.util.function.Supplier<T> factory;

		Type(java.util.function.Supplier<T> factory) {
			this.factory = factory;
		}

		T create() {
			return factory.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
		abstract boolean set(String text);
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(() -> {
				BooleanValue v = new BooleanValue();
				v.value = defaultValue;
				return v;
			});
		}

		@Override
		boolean set(String text) {
			if (!text.equals("true") && !text.equals("false"))
				return false;
			value = Boolean.parseBoolean(text);
			return true;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(() -> {
				IntegerValue v = new IntegerValue();
				v.value = defaultValue;
				return v;
			});
		}

		@Override
		boolean set(String text) {
			try {
				value = Integer.parseInt(text);
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}
}
