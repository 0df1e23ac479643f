// Stand-in of the host (Minecraft 1.20.1): reads a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.block.Blocks;

public interface LevelReader extends BlockGetter {
	boolean m_5776_();

	RegistryAccess m_9598_();

	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60734_() == Blocks.f_50016_;
	}

	/** Open sky: only air from the position up to the build limit (as the surface heightmap has it). */
	default boolean m_46861_(BlockPos pos) {
		for (int y = pos.m_123342_(); y < 320; y++)
			if (!m_46859_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())))
				return false;
		return true;
	}

	/**
	 * Always true here, unlike Minecraft, which checks that the chunk is loaded.
	 */
	default boolean m_46805_(BlockPos pos) {
		return true;
	}
}
