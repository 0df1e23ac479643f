/*
 * Draws a 400 by 220 wish selection panel: a column of image buttons at x 28, each beside a
 * translated label at x 46, plus a make-wish button, a small button at the left edge and a corner
 * image button at 377,7. Each press sends a WishesMenu2ButtonMessage with the button's index, 0 to
 * 9, and the block coordinates to the server, and also runs handleButtonAction locally with the
 * same values. The text on the lowest label row at y 171 is chosen on every label draw by three
 * procedures that take the player, so it follows player state while the screen is open. Every
 * created button is also stored in the static guistate map shared with WishesMenu2Menu.
 */
package brareto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import brareto.BraretoMod;
import brareto.network.WishesMenu2ButtonMessage;
import brareto.procedures.Wish14Option0Procedure;
import brareto.procedures.With14IOption1Procedure;
import brareto.procedures.With14IOption2Procedure;
import brareto.world.inventory.WishesMenu2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WishesMenu2Screen extends AbstractContainerScreen<WishesMenu2Menu> {
	/**
	 * Shared across all instances of this screen; m_7856_ overwrites the same "button:" keys on
	 * each call, so the map holds the buttons from the most recent call.
	 */
	private final static HashMap<String, Object> guistate = WishesMenu2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_make_wish;
	Button button_empty;
	ImageButton imagebutton_botonvacio;
	ImageButton imagebutton_vacio_boton;
	ImageButton imagebutton_vacio_boton1;
	ImageButton imagebutton_vacio_boton2;
	ImageButton imagebutton_vacio_boton3;
	ImageButton imagebutton_vacio_boton4;
	ImageButton imagebutton_equis;
	ImageButton imagebutton_botonvacio1;

	public WishesMenu2Screen(WishesMenu2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Coordinates and player are copied once from the container; every button lambda captures
		// these copies.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; m_7286_ uses the same pair both as the drawn area and as the texture size.
		this.f_97726_ = 400;
		this.f_97727_ = 220;
	}

	@Override
	public boolean m_7043_() {
		// Always true here, whereas the vow screen keeps the inherited behaviour.
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("brareto:textures/screens/wishes_menu_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Tint is reset to opaque white and blending stays on only around the single texture draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true ends key handling here; other key codes go to the superclass.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// All three conditional labels draw at 46,171, the row of the lowest image button (166 +
		// 5). Each test is separate, so if more than one procedure returns true the texts overlap,
		// with the option 1 text drawn last and on top.
		if (With14IOption2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu_2.label_i_want_a_challenge_i_wish_to_be"), 46, 171, -12829636, false);
		if (Wish14Option0Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu_2.label_i_am_curios_person_i_wish_to_k"), 46, 171, -12829636, false);
		// Fixed labels sit 5 pixels below their image button rows (13 to 18, 36 to 40, 63 to 67,
		// 85 to 90, 112 to 117, 139 to 144), and the line at 49 continues the one at 40. Starting
		// at x 46 puts them 2 pixels right of the 16-wide buttons, which end at 28 + 16 = 44.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu_2.label_my_last_enemy_defeated_me_i_wis"), 46, 18, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu_2.label_i_like_redstone_but_i_dont_have"), 46, 90, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu_2.label_i_want_to_the_villagers_admire_m"), 46, 40, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu_2.label_of_an_hero"), 46, 49, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu_2.label_i_dont_want_to_loose_the_ones_i"), 46, 67, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu_2.label_i_want_to_protect_my_friends_i"), 46, 117, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu_2.label_the_resonance_seems_unsual_i_wi"), 46, 144, -12829636, false);
		if (With14IOption1Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu_2.label_i_have_the_3_songs_fragments"), 46, 171, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0, placed at 160,189, below the lowest button row at 166.
		button_make_wish = Button.m_253074_(Component.m_237115_("gui.brareto.wishes_menu_2.button_make_wish"), e -> {
			// The server message goes first, then the local handler runs with the same index and
			// the coordinates captured in the constructor.
			BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenu2ButtonMessage(0, x, y, z));
			WishesMenu2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 189, 72, 20).m_253136_();
		guistate.put("button:button_make_wish", button_make_wish);
		this.m_142416_(button_make_wish);
		// Index 1 spans x -3 to 27, so it starts 3 pixels left of the panel edge and ends one
		// pixel before the image button column at 28, on the same row (85) as index 5.
		button_empty = Button.m_253074_(Component.m_237115_("gui.brareto.wishes_menu_2.button_empty"), e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenu2ButtonMessage(1, x, y, z));
			WishesMenu2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 3, this.f_97736_ + 85, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Image buttons share one layout: 16 by 16 on screen, texture start 0,0, a 16-pixel
		// vertical step and a 16 by 32 image, so each image holds two stacked 16-pixel frames.
		// Indices 2 to 7 run down the column in row order.
		imagebutton_botonvacio = new ImageButton(this.f_97735_ + 28, this.f_97736_ + 13, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_botonvacio.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenu2ButtonMessage(2, x, y, z));
			WishesMenu2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_botonvacio", imagebutton_botonvacio);
		this.m_142416_(imagebutton_botonvacio);
		imagebutton_vacio_boton = new ImageButton(this.f_97735_ + 28, this.f_97736_ + 36, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_vacio_boton.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenu2ButtonMessage(3, x, y, z));
			WishesMenu2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_vacio_boton", imagebutton_vacio_boton);
		this.m_142416_(imagebutton_vacio_boton);
		imagebutton_vacio_boton1 = new ImageButton(this.f_97735_ + 28, this.f_97736_ + 63, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_vacio_boton1.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenu2ButtonMessage(4, x, y, z));
			WishesMenu2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_vacio_boton1", imagebutton_vacio_boton1);
		this.m_142416_(imagebutton_vacio_boton1);
		imagebutton_vacio_boton2 = new ImageButton(this.f_97735_ + 28, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_vacio_boton2.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenu2ButtonMessage(5, x, y, z));
			WishesMenu2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_vacio_boton2", imagebutton_vacio_boton2);
		this.m_142416_(imagebutton_vacio_boton2);
		imagebutton_vacio_boton3 = new ImageButton(this.f_97735_ + 28, this.f_97736_ + 112, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_vacio_boton3.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenu2ButtonMessage(6, x, y, z));
			WishesMenu2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_vacio_boton3", imagebutton_vacio_boton3);
		this.m_142416_(imagebutton_vacio_boton3);
		imagebutton_vacio_boton4 = new ImageButton(this.f_97735_ + 28, this.f_97736_ + 139, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_vacio_boton4.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenu2ButtonMessage(7, x, y, z));
			WishesMenu2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_vacio_boton4", imagebutton_vacio_boton4);
		this.m_142416_(imagebutton_vacio_boton4);
		// Index 8 sits at the top right: 377 + 16 = 393, which leaves 7 pixels to the right edge
		// of the 400-wide panel, and its y of 7 leaves the same gap at the top.
		imagebutton_equis = new ImageButton(this.f_97735_ + 377, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_equis.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenu2ButtonMessage(8, x, y, z));
			WishesMenu2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_equis", imagebutton_equis);
		this.m_142416_(imagebutton_equis);
		// Index 9 is the lowest row (166) but is numbered after the corner button, so message
		// indices here do not follow the on-screen order.
		imagebutton_botonvacio1 = new ImageButton(this.f_97735_ + 28, this.f_97736_ + 166, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_botonvacio1.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenu2ButtonMessage(9, x, y, z));
			WishesMenu2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_botonvacio1", imagebutton_botonvacio1);
		this.m_142416_(imagebutton_botonvacio1);
	}
}
