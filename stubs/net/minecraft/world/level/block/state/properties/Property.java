// Stand-in of the host (Minecraft 1.20.1): a block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public abstract List<T> values();

	@Override
	public String toString() {
		return name;
	}
}
