// Stand-in of the host (Minecraft 1.20.1): vanilla blocks the mod and the stand-in's world use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", 0);
	public static final Block f_50069_ = register("stone", 6);
	public static final Block f_49990_ = register("water", 100);
	public static final Block f_50260_ = register("dragon_egg", 9);
	public static final Block f_152551_ = register("cobbled_deepslate", 6);

	private static Block register(String name, float resistance) {
		// Every block gets destroy time 1.5 here, unlike Minecraft, where for example the dragon
		// egg's is 3.
		Block block = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5f, resistance));
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		if (!name.equals("air"))
			ForgeRegistries.ITEMS.register(new ResourceLocation(name), new BlockItem(block, new Item.Properties()));
		return block;
	}
}
