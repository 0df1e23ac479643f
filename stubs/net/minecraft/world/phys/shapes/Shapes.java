// Stand-in of the host (Minecraft 1.20.1): shape helpers.
package net.minecraft.world.phys.shapes;

public class Shapes {
	public static VoxelShape m_83040_() {
		return new VoxelShape();
	}

	/**
	 * Lists the boxes side by side without merging them, unlike Minecraft.
	 */
	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
		VoxelShape shape = new VoxelShape();
		shape.boxes.addAll(first.boxes);
		for (VoxelShape other : others)
			shape.boxes.addAll(other.boxes);
		return shape;
	}
}
