/*
 * Client-side container screen for WishesMenuMenu. It draws one 400 by 220 background image, seven
 * translated text lines and ten clickable widgets. The constructor copies the menu's world,
 * position and player, and the click handlers capture them later. m_7856_ builds and places every
 * widget relative to f_97735_ and f_97736_ and records each one in the static guistate map shared
 * with WishesMenuMenu. Each widget, when clicked, sends a WishesMenuButtonMessage with its own
 * number and the shared x, y, z to the server, then runs
 * WishesMenuButtonMessage.handleButtonAction locally with the same arguments.
 */
package brareto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import brareto.BraretoMod;
import brareto.network.WishesMenuButtonMessage;
import brareto.world.inventory.WishesMenuMenu;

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

public class WishesMenuScreen extends AbstractContainerScreen<WishesMenuMenu> {
	/**
	 * Static alias of WishesMenuMenu.guistate, so every instance of this screen and the menu use
	 * one map; keys written here are "button:" followed by the field name.
	 */
	private final static HashMap<String, Object> guistate = WishesMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once; every click handler sends these same three values, so all ten
	 * buttons refer to one position.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_make_wish;
	Button button_empty;
	/**
	 * Seven of the eight image buttons, all but imagebutton_equis, sit in one column at x offset
	 * 10.
	 */
	ImageButton imagebutton_botonvacio;
	ImageButton imagebutton_vacio_boton;
	ImageButton imagebutton_vacio_boton1;
	ImageButton imagebutton_vacio_boton2;
	ImageButton imagebutton_vacio_boton3;
	ImageButton imagebutton_vacio_boton4;
	ImageButton imagebutton_equis;
	ImageButton imagebutton_botonvacio1;

	public WishesMenuScreen(WishesMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values serve m_7286_ as both the draw size and the texture size, so the layout
		// must fit inside them: button_empty ends at 366 + 30 = 396 and imagebutton_equis at 377 +
		// 16 = 393, both within 400.
		this.f_97726_ = 400;
		this.f_97727_ = 220;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("brareto:textures/screens/wishes_menu.png");

	/**
	 * The three calls draw in sequence, so m_280273_ output lies beneath what the superclass draws
	 * and m_280072_ is drawn last, on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// A colour of 1, 1, 1, 1 multiplies every texel by one, so the image is drawn untinted
		// even if an earlier draw left another colour set.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region and the declared texture size are both f_97726_ by f_97727_ from 0, 0,
		// so the whole image maps one to one onto the 400 by 220 area at f_97735_, f_97736_.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Blending is switched off again so that later draws do not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: m_6915_ is called on the f_91074_ of f_96541_ and true is
		// returned, so the superclass never receives it; any other key falls through.
		if (key == 256) {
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
		// All seven lines share x 28, one colour value and shadow flag false, and differ only in
		// y. Their y values 22, 45, 67, 90, 112, 139 and 166 are 4 or 5 above the column's button
		// offsets 18, 40, 63, 85, 108, 135 and 162. The draw order is not sorted by y.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu.label_your_powers_that_i_recived_displ"), 28, 22, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu.label_my_resonance_bell_displease_me"), 28, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu.label_the_experience_i_have_isnt_enou"), 28, 67, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu.label_im_very_far_from_my_home_i_wis"), 28, 112, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu.label_my_existance_is_very_fragile_i"), 28, 166, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu.label_my_bells_strengh_is_very_weak"), 28, 90, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.wishes_menu.label_the_location_of_this_place_displ"), 28, 139, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Positions below are computed from f_97735_ and f_97736_ at this moment and stay fixed
		// until m_7856_ runs again; a new run replaces the guistate entries under the same keys.
		super.m_7856_();
		// Because x, y and z are the same for every widget, the first argument alone tells the ten
		// clicks apart. The numbers run 0 to 9 in the order the widgets are created here. The
		// message goes to the server first, then the local handler runs with the client's player.
		button_make_wish = Button.m_253074_(Component.m_237115_("gui.brareto.wishes_menu.button_make_wish"), e -> {
			if (true) {
				BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenuButtonMessage(0, x, y, z));
				WishesMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 189, 72, 20).m_253136_();
		guistate.put("button:button_make_wish", button_make_wish);
		this.m_142416_(button_make_wish);
		button_empty = Button.m_253074_(Component.m_237115_("gui.brareto.wishes_menu.button_empty"), e -> {
			if (true) {
				BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenuButtonMessage(1, x, y, z));
				WishesMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 366, this.f_97736_ + 85, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Each image button is 16 by 16 and reads from 0, 0 of a 16 by 32 texture, with 16 as the
		// vertical step between its states, so each sheet holds two stacked 16-pixel frames.
		imagebutton_botonvacio = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 18, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_botonvacio.png"), 16, 32, e -> {
			if (true) {
				BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenuButtonMessage(2, x, y, z));
				WishesMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		});
		guistate.put("button:imagebutton_botonvacio", imagebutton_botonvacio);
		this.m_142416_(imagebutton_botonvacio);
		imagebutton_vacio_boton = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_vacio_boton.png"), 16, 32, e -> {
			if (true) {
				BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenuButtonMessage(3, x, y, z));
				WishesMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		});
		guistate.put("button:imagebutton_vacio_boton", imagebutton_vacio_boton);
		this.m_142416_(imagebutton_vacio_boton);
		imagebutton_vacio_boton1 = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 63, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_vacio_boton1.png"), 16, 32, e -> {
			if (true) {
				BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenuButtonMessage(4, x, y, z));
				WishesMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		});
		guistate.put("button:imagebutton_vacio_boton1", imagebutton_vacio_boton1);
		this.m_142416_(imagebutton_vacio_boton1);
		imagebutton_vacio_boton2 = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_vacio_boton2.png"), 16, 32, e -> {
			if (true) {
				BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenuButtonMessage(5, x, y, z));
				WishesMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		});
		guistate.put("button:imagebutton_vacio_boton2", imagebutton_vacio_boton2);
		this.m_142416_(imagebutton_vacio_boton2);
		imagebutton_vacio_boton3 = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 108, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_vacio_boton3.png"), 16, 32, e -> {
			if (true) {
				BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenuButtonMessage(6, x, y, z));
				WishesMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		});
		guistate.put("button:imagebutton_vacio_boton3", imagebutton_vacio_boton3);
		this.m_142416_(imagebutton_vacio_boton3);
		imagebutton_vacio_boton4 = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 135, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_vacio_boton4.png"), 16, 32, e -> {
			if (true) {
				BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenuButtonMessage(7, x, y, z));
				WishesMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		});
		guistate.put("button:imagebutton_vacio_boton4", imagebutton_vacio_boton4);
		this.m_142416_(imagebutton_vacio_boton4);
		// The one image button outside the column, at 377, 7 near the top-right edge.
		imagebutton_equis = new ImageButton(this.f_97735_ + 377, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_equis.png"), 16, 32, e -> {
			if (true) {
				BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenuButtonMessage(8, x, y, z));
				WishesMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		});
		guistate.put("button:imagebutton_equis", imagebutton_equis);
		this.m_142416_(imagebutton_equis);
		// Numbering follows creation order, not screen position: this button is lowest in the
		// column at 162 but gets 9, after imagebutton_equis took 8.
		imagebutton_botonvacio1 = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 162, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_botonvacio1.png"), 16, 32, e -> {
			if (true) {
				BraretoMod.PACKET_HANDLER.sendToServer(new WishesMenuButtonMessage(9, x, y, z));
				WishesMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		});
		guistate.put("button:imagebutton_botonvacio1", imagebutton_botonvacio1);
		this.m_142416_(imagebutton_botonvacio1);
	}
}
