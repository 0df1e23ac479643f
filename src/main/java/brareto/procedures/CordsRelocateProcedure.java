/*
 * Picks a new random location for the shrine structure, saves it, tells the player where it is,
 * builds the structure there and hands over one paper item. X is stored in MapVariables while Y
 * and Z go into WorldVariables, and each store is synced right after its write. The chat message
 * and the placement both read the coordinates back from those stores, so they report and use the
 * values just written. A null entity stops everything; a non-player entity still triggers
 * relocation and placement but gets no message or item.
 */
package brareto.procedures;

import brareto.init.BraretoModGameRules;
import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables.MapVariables;
import brareto.network.BraretoModVariables.WorldVariables;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.items.ItemHandlerHelper;

public class CordsRelocateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double X = 0;
		double Y = 0;
		double Z = 0;
		{
			MapVariables _vars = MapVariables.get(world);
			// The bounds come from the SHRINE_OF_CREATION_SPAWN_AREA game rule A, which is read
			// again for each use, so changing the rule affects the next relocation: the outer
			// randInt runs from randInt(-A, A) up to A.
			_vars.structureloc_X = Mth.m_216271_(RandomSource.m_216327_(),
					Mth.m_216271_(RandomSource.m_216327_(),
							world.m_6106_().m_5470_()
									.m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)
									- (world.m_6106_().m_5470_()
											.m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)
									+ world.m_6106_().m_5470_()
											.m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)),
							world.m_6106_().m_5470_()
									.m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)),
					world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA));
			_vars.syncData(world);
		}
		{
			WorldVariables _vars = WorldVariables.get(world);
			// Height ignores the game rule: whatever the spawn area, it is drawn between -15 and
			// 125.
			_vars.structureloc_Y = Mth.m_216271_(RandomSource.m_216327_(), -15, 125);
			_vars.syncData(world);
		}
		{
			WorldVariables _vars = WorldVariables.get(world);
			// Z uses the same two-step draw as X. With A = 1000 the inner call's lower bound is A
			// - (A + A) = -1000; if it lands on -400, the outer call then picks between -400 and
			// 1000, so positive values come up more often than negative ones.
			_vars.structureloc_Z = Mth.m_216271_(RandomSource.m_216327_(),
					Mth.m_216271_(RandomSource.m_216327_(),
							world.m_6106_().m_5470_()
									.m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)
									- (world.m_6106_().m_5470_()
											.m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)
									+ world.m_6106_().m_5470_()
											.m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)),
							world.m_6106_().m_5470_()
									.m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)),
					world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA));
			_vars.syncData(world);
		}
		// The client-side check restricts the message to the server copy of the player;
		// DecimalFormat "##" prints each coordinate as a whole number with no decimals.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_("\u00A7o\u00A7f[\u00A7bShrine of creation\u00A7o\u00A7f]:\u00A7o\u00A7f My new location is at X: "
							+ new java.text.DecimalFormat("##").format(MapVariables.get(world).structureloc_X) + " Y: "
							+ new java.text.DecimalFormat("##").format(WorldVariables.get(world).structureloc_Y) + " Z: "
							+ new java.text.DecimalFormat("##").format(WorldVariables.get(world).structureloc_Z)
							+ " \u00A7o\u00A7f Don't forget this location"), (false));
		// Placement needs a ServerLevel for its structure manager; on any other level type the
		// coordinates are still saved but nothing is built.
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_()
					.m_230359_(new ResourceLocation("brareto", "shrinecreationhome"));
			// A missing template leaves the world untouched. The same position serves as both
			// origin and pivot, with no rotation or mirroring, and flag 3 updates neighbours and
			// sends the changes to clients.
			if (template != null)
				template.m_230328_(_serverworld, BlockPos.m_274561_(MapVariables.get(world).structureloc_X,
						WorldVariables.get(world).structureloc_Y, WorldVariables.get(world).structureloc_Z),
						BlockPos.m_274561_(MapVariables.get(world).structureloc_X,
								WorldVariables.get(world).structureloc_Y, WorldVariables.get(world).structureloc_Z),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
						_serverworld.f_46441_, 3);
		}
		// One rare paper per relocation; giveItemToPlayer drops the stack at the player if the
		// inventory has no room.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(BraretoModItems.RARE_PAPER.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
