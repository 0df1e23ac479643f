package brareto.init;

import brareto.world.inventory.Book0Menu;
import brareto.world.inventory.EnchantStoneThingMenu;
import brareto.world.inventory.HabilidadItemsMenu;
import brareto.world.inventory.TeleportationMenuMenu;
import brareto.world.inventory.VowOfCorruptMenuMenu;
import brareto.world.inventory.WishesMenu2Menu;
import brareto.world.inventory.WishesMenuMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's menu types through a deferred register under the "brareto" namespace.
 * The entries only become real registry objects after REGISTRY is attached to the mod event bus,
 * and reading one of them earlier fails.
 */
public class BraretoModMenus {
	/**
	 * The namespace has to match the one used by the other registers, so that an id such as
	 * "brareto:book_0" resolves.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "brareto");
	/**
	 * IForgeMenuType.create takes a factory that also receives the extra data buffer sent when the
	 * menu is opened, which lets the client-side menu be rebuilt from what the server wrote. The
	 * menu constructors therefore have to accept that three-argument shape.
	 */
	public static final RegistryObject<MenuType<HabilidadItemsMenu>> HABILIDAD_ITEMS = REGISTRY.register("habilidad_items", () -> IForgeMenuType.create(HabilidadItemsMenu::new));
	public static final RegistryObject<MenuType<TeleportationMenuMenu>> TELEPORTATION_MENU = REGISTRY.register("teleportation_menu", () -> IForgeMenuType.create(TeleportationMenuMenu::new));
	public static final RegistryObject<MenuType<WishesMenuMenu>> WISHES_MENU = REGISTRY.register("wishes_menu", () -> IForgeMenuType.create(WishesMenuMenu::new));
	public static final RegistryObject<MenuType<WishesMenu2Menu>> WISHES_MENU_2 = REGISTRY.register("wishes_menu_2", () -> IForgeMenuType.create(WishesMenu2Menu::new));
	public static final RegistryObject<MenuType<VowOfCorruptMenuMenu>> VOW_OF_CORRUPT_MENU = REGISTRY.register("vow_of_corrupt_menu", () -> IForgeMenuType.create(VowOfCorruptMenuMenu::new));
	public static final RegistryObject<MenuType<Book0Menu>> BOOK_0 = REGISTRY.register("book_0", () -> IForgeMenuType.create(Book0Menu::new));
	public static final RegistryObject<MenuType<EnchantStoneThingMenu>> ENCHANT_STONE_THING = REGISTRY.register("enchant_stone_thing", () -> IForgeMenuType.create(EnchantStoneThingMenu::new));
}
