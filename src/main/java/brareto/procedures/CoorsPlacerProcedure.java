/*
 * On player login, picks the shrine location once per world. The X coordinate is stored in
 * MapVariables, while Y and Z go to WorldVariables, each synced right after it is set. Once all
 * three are written, the MapVariables flag structurespawnshrine becomes true, so later logins skip
 * the whole block. The logging-in player then gets a chat message. X and Z both come from the
 * SHRINE_OF_CREATION_SPAWN_AREA game rule, read fresh each time it is used.
 */
package brareto.procedures;

import brareto.init.BraretoModGameRules;
import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CoorsPlacerProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The player's own level is passed as the world, so the flag and coordinates come from
		// that level's variables.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		// The flag lives in MapVariables, so only the first login after it is false draws
		// coordinates.
		if (!BraretoModVariables.MapVariables.get(world).structurespawnshrine) {
			// With spawn area A the outer randInt runs from randInt(-A, A) up to A, so the shrine
			// lies somewhere between -A and A.
			BraretoModVariables.MapVariables.get(world).structureloc_X = (Mth.m_216271_(RandomSource.m_216327_(), (Mth.m_216271_(RandomSource.m_216327_(), world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA) - (world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA) + world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)), world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA))), world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)));
			BraretoModVariables.MapVariables.get(world).syncData(world);
			// The Y value is drawn between -15 and 125 and does not depend on the game rule.
			BraretoModVariables.WorldVariables.get(world).structureloc_Y = Mth.m_216271_(RandomSource.m_216327_(), -15, 125);
			BraretoModVariables.WorldVariables.get(world).syncData(world);
			// Example with A = 1000: the inner call gives, say, -300, and the outer draws from
			// -300 to 1000. This leans results toward positive values. With A = 0, both calls give
			// 0.
			BraretoModVariables.WorldVariables.get(world).structureloc_Z = (Mth.m_216271_(RandomSource.m_216327_(), (Mth.m_216271_(RandomSource.m_216327_(), world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA) - (world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA) + world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)), world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA))), world.m_6106_().m_5470_().m_46215_(BraretoModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)));
			BraretoModVariables.WorldVariables.get(world).syncData(world);
			// The flag is set only after all three coordinates have been written and synced.
			BraretoModVariables.MapVariables.get(world).structurespawnshrine = true;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			// The message goes only from the server side, and passing false sends it as a chat
			// line.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7l\u00A70[???]:\u00A7o\u00A7f " + "..."), false);
		}
	}
}
