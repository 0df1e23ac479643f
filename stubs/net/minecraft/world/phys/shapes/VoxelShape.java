// Stand-in of the host (Minecraft 1.20.1): a block shape (only a list of boxes here).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	public final List<AABB> boxes = new ArrayList<>();
}
