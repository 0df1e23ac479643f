/*
 * Records the dimension an entity is travelling into, storing a numeric "Dimension" code and a
 * "DimensionName" label in its persistent data. The Forge travel-to-dimension event feeds the
 * private worker. A public overload lets other code apply the same mapping without an event.
 */
package brareto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DimensionDetecterProcedure {
	/**
	 * Forge posts this event before the move, so the stored values describe the destination rather
	 * than the dimension being left.
	 */
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		execute(event, event.getDimension(), event.getEntity());
	}

	public static void execute(ResourceKey<Level> dimension, Entity entity) {
		execute(null, dimension, entity);
	}

	private static void execute(@Nullable Event event, ResourceKey<Level> dimension, Entity entity) {
		if (dimension == null || entity == null)
			return;
		// Keys are compared by reference with ==, and the codes run from 0 to 4 in branch order.
		if (dimension == Level.f_46428_) {
			entity.getPersistentData().m_128347_("Dimension", 0);
			entity.getPersistentData().m_128359_("DimensionName", "Surface");
		} else if (dimension == Level.f_46429_) {
			entity.getPersistentData().m_128347_("Dimension", 1);
			entity.getPersistentData().m_128359_("DimensionName", "Nether");
		} else if (dimension == Level.f_46430_) {
			entity.getPersistentData().m_128359_("DimensionName", "End");
			entity.getPersistentData().m_128347_("Dimension", 2);
		} else if (dimension == ResourceKey.m_135785_(Registries.f_256858_,
				new ResourceLocation("brareto:pocket_dimension"))) {
			// The pocket key is rebuilt on each call; == still matches because ResourceKey's
			// factory returns one interned instance per registry and location pair.
			entity.getPersistentData().m_128359_("DimensionName", "???");
			entity.getPersistentData().m_128347_("Dimension", 3);
		} else {
			// Every other dimension, modded ones included, lands here with code 4.
			entity.getPersistentData().m_128359_("DimensionName", "Undefined");
			entity.getPersistentData().m_128347_("Dimension", 4);
		}
	}
}
