// Stand-in of the host (Minecraft 1.20.1): placing a block against a clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) {
		super(context.m_43723_(), InteractionHand.MAIN_HAND, new BlockHitResult(null, context.m_43719_(), context.m_8083_(), false));
	}

	/** The position next to the clicked face. */
	@Override
	public BlockPos m_8083_() {
		// Always the neighbour here; the host keeps the clicked position when that block can be
		// replaced.
		BlockPos p = super.m_8083_();
		return switch (m_43719_()) {
			case UP -> p.m_7918_(0, 1, 0);
			case DOWN -> p.m_7918_(0, -1, 0);
			case NORTH -> p.m_7918_(0, 0, -1);
			case SOUTH -> p.m_7918_(0, 0, 1);
			case WEST -> p.m_7918_(-1, 0, 0);
			case EAST -> p.m_7918_(1, 0, 0);
		};
	}
}
