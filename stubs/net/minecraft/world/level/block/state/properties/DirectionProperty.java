// Stand-in of the host (Minecraft 1.20.1): a property holding a direction.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
	private final List<Direction> values;

	public DirectionProperty(String name, List<Direction> values) {
		super(name);
		this.values = values;
	}

	@Override
	public List<Direction> values() {
		return values;
	}
}
