/*
 * On the end phase of every player tick, a player whose Follower flag is set is moved once to the
 * stored Seg_X, Seg_Y and Seg_Z and then passed to MoverdorDeDimensionesProcedure. The public
 * single-argument execute runs the same check without an event.
 */
package brareto.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SeguidorDeWaypointsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double VelocidadX = 0;
		double VelocidadY = 0;
		double VelocidadZ = 0;
		if (entity.getPersistentData().m_128471_("Follower")) {
			// The flag is cleared before the move, so each time the flag is set the entity moves
			// once rather than once per tick.
			entity.getPersistentData().m_128379_("Follower", (false));
			{
				Entity _ent = entity;
				_ent.m_6021_((entity.getPersistentData().m_128459_("Seg_X")), (entity.getPersistentData().m_128459_("Seg_Y")), (entity.getPersistentData().m_128459_("Seg_Z")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("Seg_X")), (entity.getPersistentData().m_128459_("Seg_Y")), (entity.getPersistentData().m_128459_("Seg_Z")), _ent.m_146908_(),
							_ent.m_146909_());
			}
			// This call runs after the move, when the entity already stands at the Seg
			// coordinates.
			MoverdorDeDimensionesProcedure.execute(entity);
		}
	}
}
