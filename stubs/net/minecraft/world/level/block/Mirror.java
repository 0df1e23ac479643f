// Stand-in of the host (Minecraft 1.20.1): mirroring.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation m_54846_(Direction direction) {
		if (this == LEFT_RIGHT && (direction == Direction.NORTH || direction == Direction.SOUTH) || this == FRONT_BACK && (direction == Direction.WEST || direction == Direction.EAST))
			return Rotation.CLOCKWISE_180;
		return Rotation.NONE;
	}
}
