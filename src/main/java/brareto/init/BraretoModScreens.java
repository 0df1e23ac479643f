/*
 * Links each mod menu type to the screen class that shows it on the client during client setup.
 * The calls are queued with enqueueWork so they run on the main thread after the parallel setup
 * phase, because the screen table they write is an unsynchronized map. Each call pairs a menu type
 * from BraretoModMenus with the screen constructor the client uses when that menu opens.
 */
package brareto.init;

import brareto.client.gui.Book0Screen;
import brareto.client.gui.EnchantStoneThingScreen;
import brareto.client.gui.HabilidadItemsScreen;
import brareto.client.gui.TeleportationMenuScreen;
import brareto.client.gui.VowOfCorruptMenuScreen;
import brareto.client.gui.WishesMenu2Screen;
import brareto.client.gui.WishesMenuScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BraretoModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(BraretoModMenus.HABILIDAD_ITEMS.get(), HabilidadItemsScreen::new);
			MenuScreens.m_96206_(BraretoModMenus.TELEPORTATION_MENU.get(), TeleportationMenuScreen::new);
			MenuScreens.m_96206_(BraretoModMenus.WISHES_MENU.get(), WishesMenuScreen::new);
			MenuScreens.m_96206_(BraretoModMenus.WISHES_MENU_2.get(), WishesMenu2Screen::new);
			MenuScreens.m_96206_(BraretoModMenus.VOW_OF_CORRUPT_MENU.get(), VowOfCorruptMenuScreen::new);
			MenuScreens.m_96206_(BraretoModMenus.BOOK_0.get(), Book0Screen::new);
			MenuScreens.m_96206_(BraretoModMenus.ENCHANT_STONE_THING.get(), EnchantStoneThingScreen::new);
		});
	}
}
