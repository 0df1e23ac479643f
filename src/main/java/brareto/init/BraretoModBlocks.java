/*
 * Declares a deferred register of four blocks under the "brareto" namespace. Each entry pairs a
 * registry path with a supplier, and the supplier builds its block only when the block registry
 * event fires. The RegistryObject fields resolve to those instances only after REGISTRY has been
 * registered on the mod event bus, and calling get() before then fails.
 */
package brareto.init;

import brareto.block.DimensionalStoneBlock;
import brareto.block.DimensionalWastelandBlock;
import brareto.block.PortalframeBlock;
import brareto.block.ShrineOfCreationBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BraretoModBlocks {
	/**
	 * Creating the register records nothing yet; the suppliers below are only queued here.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "brareto");
	/**
	 * The string is the registry path under namespace "brareto"; renaming it breaks saved
	 * worlds and resource lookups.
	 */
	public static final RegistryObject<Block> SHRINE_OF_CREATION = REGISTRY.register("shrine_of_creation", () -> new ShrineOfCreationBlock());
	public static final RegistryObject<Block> DIMENSIONAL_WASTELAND = REGISTRY.register("dimensional_wasteland", () -> new DimensionalWastelandBlock());
	public static final RegistryObject<Block> PORTALFRAME = REGISTRY.register("portalframe", () -> new PortalframeBlock());
	public static final RegistryObject<Block> DIMENSIONAL_STONE = REGISTRY.register("dimensional_stone", () -> new DimensionalStoneBlock());
}
