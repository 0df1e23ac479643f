// Stand-in of the host (Minecraft 1.20.1): the item form of a block; using it on a block places the block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		block.item = this;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		BlockPlaceContext place = new BlockPlaceContext(context);
		if (!context.m_43725_().m_46859_(place.m_8083_()))
			return InteractionResult.FAIL;
		BlockState state = block.m_5573_(place);
		context.m_43725_().m_7731_(place.m_8083_(), state, 3);
		if (!context.m_43725_().m_5776_())
			block.m_6402_(context.m_43725_(), place.m_8083_(), state, context.m_43723_(), context.m_43722_());
		// Shrinks even in creative mode, unlike Minecraft, which keeps the stack for a player with
		// instant build.
		context.m_43722_().m_41774_(1);
		return InteractionResult.SUCCESS;
	}
}
