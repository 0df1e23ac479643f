/*
 * Shows a small 183 by 53 confirmation panel: a fixed texture, two translated labels and two
 * buttons, yes and no. The block coordinates and the player are copied from the container once, at
 * construction, and travel with each button press. A press sends a VowOfCorruptMenuButtonMessage
 * to the server through BraretoMod.PACKET_HANDLER and also runs handleButtonAction locally, with
 * index 0 for yes and 1 for no. Button positions are offsets from f_97735_ and f_97736_ as they
 * stand when m_7856_ runs.
 */
package brareto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import brareto.BraretoMod;
import brareto.network.VowOfCorruptMenuButtonMessage;
import brareto.world.inventory.VowOfCorruptMenuMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VowOfCorruptMenuScreen extends AbstractContainerScreen<VowOfCorruptMenuMenu> {
	/**
	 * Static map owned by VowOfCorruptMenuMenu and shared by every instance of this screen;
	 * m_7856_ stores each button under a "button:" key, so each call overwrites the entry from the
	 * previous one.
	 */
	private final static HashMap<String, Object> guistate = VowOfCorruptMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_yes;
	Button button_no;

	public VowOfCorruptMenuScreen(VowOfCorruptMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; m_7286_ passes the same pair both as the drawn area and as the texture size.
		this.f_97726_ = 183;
		this.f_97727_ = 53;
	}

	private static final ResourceLocation texture = new ResourceLocation("brareto:textures/screens/vow_of_corrupt_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Tint is reset to opaque white and blending is switched on only around the texture draw,
		// then switched off again so it does not carry over to later drawing.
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
			// Returning true ends key handling here; every other key code falls through to the
			// superclass.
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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.vow_of_corrupt_menu.label_wanna_make_a_vow_of_corruption"), 9, 8, -12829636, false);
		// The offsets -53 and 58 lie outside the 183 by 53 size set in the constructor: left of it
		// and below it.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.vow_of_corrupt_menu.label_you_can_finish_the_vow_any_time"), -53, 58, -1, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_yes = Button.m_253074_(Component.m_237115_("gui.brareto.vow_of_corrupt_menu.button_yes"), e -> {
			// The server message is sent first, then the same action runs on the client with the
			// same index and coordinates, so both sides act on one press.
			BraretoMod.PACKET_HANDLER.sendToServer(new VowOfCorruptMenuButtonMessage(0, x, y, z));
			VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 22, 40, 20).m_253136_();
		guistate.put("button:button_yes", button_yes);
		this.m_142416_(button_yes);
		button_no = Button.m_253074_(Component.m_237115_("gui.brareto.vow_of_corrupt_menu.button_no"), e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new VowOfCorruptMenuButtonMessage(1, x, y, z));
			VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 91, this.f_97736_ + 22, 35, 20).m_253136_();
		guistate.put("button:button_no", button_no);
		this.m_142416_(button_no);
	}
}
