/*
 * Defines a horizontally facing, custom-shaped block that keeps a particle procedure running and
 * hands player clicks to a click procedure. FACING is its only state property. Placement, rotation
 * and mirroring all rewrite FACING, and the shape method reads it to pick one of four box layouts.
 * Placement starts a tick schedule, and the tick handler renews it every 10 ticks. Several hooks
 * report fixed values, and the block falls back to dropping one of itself when the loot result is
 * empty.
 */
package brareto.block;

import brareto.procedures.ShrineClickProcedure;
import brareto.procedures.ShrineOfCreationParticlesProcedure;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShrineOfCreationBlock extends Block {
	/**
	 * FACING reuses the property held by HorizontalDirectionalBlock rather than a new one. The
	 * switch in m_5940_ handles NORTH, EAST and WEST and sends every other value to the default
	 * layout.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public ShrineOfCreationBlock() {
		// Passes -1 and 3600000 as the two m_60913_ values, a function giving 7 for every state to
		// m_60953_, and a predicate that answers false for any state, world and position.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(-1f, 3600000f)
				.m_60953_(s -> 7).m_60955_().m_60924_((bs, br, bp) -> false));
		// Registers the default state with FACING set to NORTH; m_5573_ replaces that value when
		// the block is placed.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
	}

	@Override
	public float[] getBeaconColorMultiplier(BlockState state, LevelReader world, BlockPos pos, BlockPos beaconPos) {
		// Multipliers of 1 on all three channels, so any colour multiplied by them stays as it
		// was.
		return new float[] { 1.0f, 1.0f, 1.0f };
	}

	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the same shape for every state, unlike m_5940_, which depends on FACING.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Picks a union of boxes per facing. EAST and WEST swap the x and z ranges used by NORTH
		// and SOUTH, and default covers SOUTH along with any value not listed.
		return switch (state.m_61143_(FACING)) {
		// Several boxes reach below 0 and up to 32, while the base box spans 1..15, so the shape
		// extends well past its bottom layer. Each box is paired with a copy shrunk by 0.1 on
		// every side.
		case NORTH -> Shapes.m_83124_(m_49796_(-4, 13, 6, 20, 24, 17), m_49796_(2, 3, 3, 14, 14, 13), m_49796_(1, 0, 1, 15, 3, 15),
				m_49796_(-3.9, 13.1, 6.1, 19.9, 23.9, 16.9), m_49796_(2.1, 3.1, 3.1, 13.9, 13.9, 12.9), m_49796_(1.1, 0.1, 1.1, 14.9, 2.9, 14.9),
				m_49796_(-0.9, 24.1, 7.1, 16.9, 31.9, 15.9), m_49796_(-1, 24, 7, 17, 32, 16));
		case EAST -> Shapes.m_83124_(m_49796_(-1, 13, -4, 10, 24, 20), m_49796_(3, 3, 2, 13, 14, 14), m_49796_(1, 0, 1, 15, 3, 15),
				m_49796_(-0.9, 13.1, -3.9, 9.9, 23.9, 19.9), m_49796_(3.1, 3.1, 2.1, 12.9, 13.9, 13.9), m_49796_(1.1, 0.1, 1.1, 14.9, 2.9, 14.9),
				m_49796_(0.1, 24.1, -0.9, 8.9, 31.9, 16.9), m_49796_(0, 24, -1, 9, 32, 17));
		// WEST mirrors EAST in x: EAST's top box at x -1..10 becomes 6..17 here, since 16 - 10 = 6
		// and 16 - (-1) = 17.
		case WEST -> Shapes.m_83124_(m_49796_(6, 13, -4, 17, 24, 20), m_49796_(3, 3, 2, 13, 14, 14), m_49796_(1, 0, 1, 15, 3, 15),
				m_49796_(6.1, 13.1, -3.9, 16.9, 23.9, 19.9), m_49796_(3.1, 3.1, 2.1, 12.9, 13.9, 13.9), m_49796_(1.1, 0.1, 1.1, 14.9, 2.9, 14.9),
				m_49796_(7.1, 24.1, -0.9, 15.9, 31.9, 16.9), m_49796_(7, 24, -1, 16, 32, 17));
		// NORTH and this default layout mirror each other in z: the top box spans z 6..17 for
		// NORTH and -1..10 here, since 16 - 17 = -1 and 16 - 6 = 10.
		default -> Shapes.m_83124_(m_49796_(-4, 13, -1, 20, 24, 10), m_49796_(2, 3, 3, 14, 14, 13), m_49796_(1, 0, 1, 15, 3, 15),
				m_49796_(-3.9, 13.1, -0.9, 19.9, 23.9, 9.9), m_49796_(2.1, 3.1, 3.1, 13.9, 13.9, 12.9), m_49796_(1.1, 0.1, 1.1, 14.9, 2.9, 14.9),
				m_49796_(-0.9, 24.1, 0.1, 16.9, 31.9, 8.9), m_49796_(-1, 24, 0, 17, 32, 9));
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without adding FACING here, the state would have no such property, and every
		// m_61124_(FACING, ...) call in this class would throw.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING comes from m_8125_ of the placement context passed through m_122424_; any other
		// state values keep their defaults from m_49966_.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// The rotation maps the stored FACING to its turned direction and leaves the rest of the
		// state as it was.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is done as a rotation: mirrorIn picks a Rotation from the current FACING, and
		// the state is turned by it.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	public boolean m_7899_(BlockState state) {
		return true;
	}

	/**
	 * Returns 15 for every state, position and side.
	 */
	public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
		return 15;
	}

	@Override
	public boolean canConnectRedstone(BlockState state, BlockGetter world, BlockPos pos, Direction side) {
		return true;
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// The parent's loot comes first, and only an empty list falls through to the fallback. For
		// example, a loot result with no items gives an immutable list holding a single stack of
		// this block with count 1.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Schedules the first tick 10 ticks after placement. m_213897_ then reschedules itself, so
		// without this line the particle cycle never starts.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// Spawns particles on each scheduled tick, every 10 ticks from placement.
		ShrineOfCreationParticlesProcedure.execute(world, x, y, z);
		// Renewing the schedule here makes the cycle repeat; without it the particles would stop
		// after the first call.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is discarded, and this method always returns SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		double hitX = hit.m_82450_().f_82479_;
		double hitY = hit.m_82450_().f_82480_;
		double hitZ = hit.m_82450_().f_82481_;
		Direction direction = hit.m_82434_();
		// No side check is made, so ShrineClickProcedure receives whichever Level this runs on,
		// along with the block's integer coordinates and the clicking player.
		ShrineClickProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
