// Stand-in of the host (Minecraft 1.20.1): rotations.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction m_55954_(Direction direction) {
		if (direction == Direction.UP || direction == Direction.DOWN)
			return direction;
		Direction[] ring = { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST };
		int i = java.util.List.of(ring).indexOf(direction);
		return ring[(i + ordinal()) % 4];
	}
}
