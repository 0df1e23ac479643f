/*
 * Draws a 300 by 225 book page from a single texture and adds three buttons around it. The screen
 * takes the world, position and player from its Book0Menu. It registers each button in the static
 * guistate map it shares with that menu, under a "button:" key. Only the image button acts on a
 * click: it sends message id 2 to the server and also runs the same handler locally with the same
 * arguments.
 */
package brareto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import brareto.BraretoMod;
import brareto.network.Book0ButtonMessage;
import brareto.world.inventory.Book0Menu;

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

public class Book0Screen extends AbstractContainerScreen<Book0Menu> {
	/**
	 * This map is static and shared with Book0Menu, so its entries outlive this screen. m_7856_
	 * overwrites the same keys each time it runs.
	 */
	private static final HashMap<String, Object> guistate = Book0Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	ImageButton imagebutton_equis;

	public Book0Screen(Book0Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes set both the drawn area and the texture size in m_7286_, so the whole image
		// is stretched to 300 by 225.
		this.f_97726_ = 300;
		this.f_97727_ = 225;
	}

	private static final ResourceLocation texture = new ResourceLocation("brareto:textures/screens/book_0.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The m_280273_ layer is drawn before the parent's pass and m_280072_ after it, so they
		// sit below and above the container contents in that order.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is the GLFW Escape code. It is consumed here rather than passed to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.book_0.label_a_song_with_cubes"), 104, 9, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Placed 40 pixels left of the page, and the next button 302 pixels right of its left
		// edge, both buttons sit outside the 300-wide image, and their handlers do nothing.
		button_empty = Button.m_253074_(Component.m_237115_("gui.brareto.book_0.button_empty"), e -> {
		}).m_252987_(this.f_97735_ - 40, this.f_97736_ + 99, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.brareto.book_0.button_empty1"), e -> {
		}).m_252987_(this.f_97735_ + 302, this.f_97736_ + 99, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The 16 by 32 atlas holds two stacked 16 by 16 frames; the offset of 16 selects the lower
		// frame for the hovered look.
		imagebutton_equis = new ImageButton(this.f_97735_ + 275, this.f_97736_ + 9, 16, 16, 0, 0, 16,
				new ResourceLocation("brareto:textures/screens/atlas/imagebutton_equis.png"), 16, 32, e -> {
					if (true) {
						// The server is told of the click, and the client runs the same action at
						// once, so id 2 must mean the same thing on both sides.
						BraretoMod.PACKET_HANDLER.sendToServer(new Book0ButtonMessage(2, x, y, z));
						Book0ButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				});
		guistate.put("button:imagebutton_equis", imagebutton_equis);
		this.m_142416_(imagebutton_equis);
	}
}
