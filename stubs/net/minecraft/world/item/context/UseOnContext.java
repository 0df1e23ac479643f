// Stand-in of the host (Minecraft 1.20.1): using an item on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private final Player player;
	private final InteractionHand hand;
	private final BlockHitResult hit;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
		this.player = player;
		this.hand = hand;
		this.hit = hit;
	}

	public Level m_43725_() {
		return player.m_9236_();
	}

	public Player m_43723_() {
		return player;
	}

	/**
	 * Reads the hand at each call here; Minecraft's context keeps the stack held when it was made.
	 */
	public ItemStack m_43722_() {
		return player.m_21120_(hand);
	}

	public BlockPos m_8083_() {
		return hit.m_82425_();
	}

	public Direction m_43719_() {
		return hit.m_82434_();
	}

	/** The horizontal direction the player faces. */
	public Direction m_8125_() {
		float yaw = ((player.m_146908_() % 360) + 360) % 360;
		return yaw < 45 || yaw >= 315 ? Direction.SOUTH : yaw < 135 ? Direction.WEST : yaw < 225 ? Direction.NORTH : Direction.EAST;
	}
}
