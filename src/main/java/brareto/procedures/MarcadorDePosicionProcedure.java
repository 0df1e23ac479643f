/*
 * Keeps a snapshot of each player's values in its persistent data, rewritten once per player tick.
 * The event handler passes the player to the private execute, which writes fixed keys:
 * LocX/LocY/LocZ, AngX/AngY/AngZ, scaled copies under Kamui* and k*. The public execute(Entity)
 * runs the same writes without an event.
 */
package brareto.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MarcadorDePosicionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both START and END phases, so filtering to END keeps the writes to
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity writes nothing.
		if (entity == null)
			return;
		double numerodimension = 0;
		entity.getPersistentData().m_128347_("LocX", entity.m_20185_());
		entity.getPersistentData().m_128347_("LocY", entity.m_20186_());
		entity.getPersistentData().m_128347_("LocZ", entity.m_20189_());
		entity.getPersistentData().m_128347_("AngX", entity.m_20154_().f_82479_);
		entity.getPersistentData().m_128347_("AngY", entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("AngZ", entity.m_20154_().f_82481_);
		// The Kamui keys divide the horizontal values by 10 and the k keys multiply them by 10,
		// while both Y keys keep the raw value; a value of 250 gives KamuiX 25 and kX 2500.
		entity.getPersistentData().m_128347_("KamuiX", entity.m_20185_() / 10);
		entity.getPersistentData().m_128347_("KamuiZ", entity.m_20189_() / 10);
		entity.getPersistentData().m_128347_("KamuiY", entity.m_20186_());
		entity.getPersistentData().m_128347_("kX", entity.m_20185_() * 10);
		entity.getPersistentData().m_128347_("kY", entity.m_20186_());
		entity.getPersistentData().m_128347_("kZ", entity.m_20189_() * 10);
	}
}
