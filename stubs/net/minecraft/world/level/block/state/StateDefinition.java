// Stand-in of the host (Minecraft 1.20.1): the properties a block's states have.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Block owner;
	private final List<Property<?>> properties;

	private StateDefinition(Block owner, List<Property<?>> properties) {
		this.owner = owner;
		this.properties = properties;
	}

	/** A state with each property at its first value. */
	public S m_61090_() {
		Map<Property<?>, Object> values = new LinkedHashMap<>();
		for (Property<?> p : properties)
			values.put(p, p.values().get(0));
		@SuppressWarnings("unchecked")
		S state = (S) new BlockState(owner, values);
		return state;
	}

	public static class Builder<O, S> {
		private final Block owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(Block owner) {
			this.owner = owner;
		}

		/**
		 * Properties are not checked here, unlike Minecraft, which throws on a duplicate or badly
		 * named property.
		 */
		public Builder<O, S> m_61104_(Property<?>... added) {
			properties.addAll(List.of(added));
			return this;
		}

		public StateDefinition<O, S> create() {
			return new StateDefinition<>(owner, properties);
		}
	}
}
