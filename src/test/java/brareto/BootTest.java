/*
 * Starts the game once, then uses reflection to read every public static field in the nine init
 * classes. Each RegistryObject field must be present, more than 200 must exist, and every entity
 * type must have a renderer. Each registered menu type is then opened through
 * NetworkHooks.openScreen, and the test checks that a matching container screen appears, draws
 * something and closes on Escape. Both tests share the one game started in boot, so the menus open
 * one after another in the same world.
 */
package brareto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brareto.init.BraretoModBlocks;
import brareto.init.BraretoModEnchantments;
import brareto.init.BraretoModEntities;
import brareto.init.BraretoModItems;
import brareto.init.BraretoModMenus;
import brareto.init.BraretoModMobEffects;
import brareto.init.BraretoModParticleTypes;
import brareto.init.BraretoModSounds;
import brareto.init.BraretoModTabs;

import host.Game;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.RegistryObject;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loads in the host stand-in: registries filled, subscribers reached, every menu's screen opens. */
class BootTest {
	@BeforeAll
	static void boot() {
		Game.start();
	}

	@Test
	void everyRegistryEntryIsFilled() throws Exception {
		int count = 0;
		for (Class<?> init : List.of(BraretoModBlocks.class, BraretoModItems.class, BraretoModEntities.class, BraretoModEnchantments.class, BraretoModMobEffects.class,
				BraretoModParticleTypes.class, BraretoModMenus.class, BraretoModSounds.class, BraretoModTabs.class))
			for (Field f : init.getFields())
				if (f.get(null) instanceof RegistryObject<?> object) {
					assertTrue(object.isPresent(), object.getId() + " is not registered");
					count++;
				}
		// The floor of 200 keeps the loop from passing with nothing checked, for example if
		// getFields returned no registry fields at all.
		assertTrue(count > 200, "only " + count + " entries");
		// The entities are walked a second time so that each one also needs a renderer. The cast
		// assumes every RegistryObject field in BraretoModEntities holds an EntityType.
		for (Field f : BraretoModEntities.class.getFields())
			if (f.get(null) instanceof RegistryObject<?> type)
				assertNotNull(EntityRenderers.get((net.minecraft.world.entity.EntityType<?>) type.get()), "no renderer for " + type.getId());
	}

	@Test
	void everyMenuOpensItsScreen() throws Exception {
		for (Field f : BraretoModMenus.class.getFields())
			if (f.get(null) instanceof RegistryObject<?> object) {
				MenuType<?> type = (MenuType<?>) object.get();
				// The provider creates the menu from its registered type with a buffer carrying
				// BlockPos (0, 64, 0), the same position given to openScreen. Menus that read a
				// position from their extra data therefore get one.
				Game.server(() -> NetworkHooks.openScreen(Game.connected(), new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("test");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(BlockPos.m_274561_(0, 64, 0)));
					}
				}, BlockPos.m_274561_(0, 64, 0)));
				// The screen must be a container screen whose menu has the type just opened, so a
				// leftover screen for another menu cannot pass.
				assertTrue(Game.client().f_91080_ instanceof AbstractContainerScreen<?> s && s.m_6262_().m_6772_() == type, "no screen for " + object.getId());
				assertFalse(Game.render().strings.isEmpty() && Game.render().widgets.isEmpty(), object.getId() + " draws nothing");
				// Escape must clear the client screen and set f_36096_ back to f_36095_. Otherwise
				// the next menu in the loop would open on top of the previous one.
				Game.key(GameTest.KEY_ESCAPE, true);
				assertEquals(null, Game.client().f_91080_);
				assertTrue(Game.connected().f_36096_ == Game.connected().f_36095_);
			}
	}
}
