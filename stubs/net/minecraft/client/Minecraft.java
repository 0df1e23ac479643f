// Stand-in of the host (Minecraft 1.20.1): the single-player client: its level, its player copy, the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	private final EntityModelSet entityModels = new EntityModelSet();
	/**
	 * The size is fixed here, while Minecraft's follows the window and GUI scale.
	 */
	public final int width = 427, height = 240;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, width, height);
	}

	/** The server opened a menu: build the client's copy from the extra data and show its screen. */
	public <T extends AbstractContainerMenu> void openMenuScreen(MenuType<T> type, int id, Component title, FriendlyByteBuf extra) {
		T menu = type.create(id, f_91074_.m_150109_(), extra);
		f_91074_.f_36096_ = menu;
		m_91152_(MenuScreens.create(type, menu, f_91074_.m_150109_(), title));
	}

	/** Closes the screen and the client's menu. */
	public void closeContainerScreen() {
		m_91152_(null);
		if (f_91074_ != null)
			f_91074_.f_36096_ = f_91074_.f_36095_;
	}
}
