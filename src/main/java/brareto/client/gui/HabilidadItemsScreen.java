/*
 * Shows a 176 by 190 ability screen whose content depends on the player. A green check appears
 * when UiCehckTieneHabilidadProcedure returns true, and each text block is drawn only while
 * RunItBackInfoProcedure or WindUpInfoProcedure returns true. These checks run on every frame, so
 * the screen follows changes without being reopened. Two image buttons send ids 0 and 1 both to
 * the server and to the local handler, and they are stored in the guistate map shared with
 * HabilidadItemsMenu.
 */
package brareto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import brareto.BraretoMod;
import brareto.network.HabilidadItemsButtonMessage;
import brareto.procedures.RunItBackInfoProcedure;
import brareto.procedures.UiCehckTieneHabilidadProcedure;
import brareto.procedures.WindUpInfoProcedure;
import brareto.world.inventory.HabilidadItemsMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HabilidadItemsScreen extends AbstractContainerScreen<HabilidadItemsMenu> {
	/**
	 * This map is static and shared with HabilidadItemsMenu, so m_7856_ overwrites the same two
	 * keys each time it runs.
	 */
	private static final HashMap<String, Object> guistate = HabilidadItemsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_botonbase;
	ImageButton imagebutton_boton2sinapretar;

	public HabilidadItemsScreen(HabilidadItemsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// These sizes are reused as the texture size in m_7286_, so the background image is
		// stretched to exactly 176 by 190.
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("brareto:textures/screens/habilidad_items.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The m_280273_ layer comes before the parent's pass and m_280072_ after it, so the latter
		// lands on top.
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
		// Checked on each frame. The 16 by 16 check at +38,+28 sits just right of the first
		// button, which spans 14..34 horizontally, leaving a 4-pixel gap.
		if (UiCehckTieneHabilidadProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("brareto:textures/screens/checkverde.png"), this.f_97735_ + 38, this.f_97736_ + 28, 0, 0, 16, 16, 16, 16);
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
		// The header label is drawn on every frame, while each following label depends on a
		// procedure result.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.habilidad_items.label_pon_un_objecto_que_se_tenga_habi"), 22, 10, -12829636, false);
		// Each label calls its procedure again, so RunItBackInfoProcedure runs five times per
		// frame and WindUpInfoProcedure four times.
		if (RunItBackInfoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.habilidad_items.label_run_it_back"), 5, 73, -39373, false);
		if (RunItBackInfoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.habilidad_items.label_marcas_un_punto_dandote_inmunid"), 73, 73, -12829636, false);
		if (RunItBackInfoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.habilidad_items.label_aguantas_3_golpes_sin_recibir_da"), 5, 83, -12829636, false);
		if (RunItBackInfoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.habilidad_items.label_viene_la_muerte"), 5, 93, -26317, false);
		if (RunItBackInfoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.habilidad_items.label_pre"), 130, 82, -26317, false);
		// The wind-up group shares the positions 5,73 and 5,93 with the run-it-back group, so if
		// both procedures return true, those lines are drawn over each other.
		if (WindUpInfoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.habilidad_items.label_wind_up"), 5, 73, -3342337, false);
		if (WindUpInfoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.habilidad_items.label_cargas_un_golpe_tan_poderoso_que"), 45, 73, -12829636, false);
		if (WindUpInfoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.habilidad_items.label_poderoso_que_manda_volar_a_tus"), 5, 82, -12829636, false);
		if (WindUpInfoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.habilidad_items.label_insta_kill_con_25_de_hp"), 5, 93, -3342337, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 20 by 40 atlas holds two stacked 20 by 20 frames; the offset of 20 selects the lower
		// frame on hover.
		imagebutton_botonbase = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 28, 20, 20, 0, 0, 20,
				new ResourceLocation("brareto:textures/screens/atlas/imagebutton_botonbase.png"), 20, 40, e -> {
					if (true) {
						// Id 0 goes both to the server and to the local handler with the same
						// coordinates, so both sides act on the same click.
						BraretoMod.PACKET_HANDLER.sendToServer(new HabilidadItemsButtonMessage(0, x, y, z));
						HabilidadItemsButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				});
		guistate.put("button:imagebutton_botonbase", imagebutton_botonbase);
		this.m_142416_(imagebutton_botonbase);
		// Built like the first button, at x +132 and sending id 1 instead of 0.
		imagebutton_boton2sinapretar = new ImageButton(this.f_97735_ + 132, this.f_97736_ + 28, 20, 20, 0, 0, 20,
				new ResourceLocation("brareto:textures/screens/atlas/imagebutton_boton2sinapretar.png"), 20, 40, e -> {
					if (true) {
						BraretoMod.PACKET_HANDLER.sendToServer(new HabilidadItemsButtonMessage(1, x, y, z));
						HabilidadItemsButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				});
		guistate.put("button:imagebutton_boton2sinapretar", imagebutton_boton2sinapretar);
		this.m_142416_(imagebutton_boton2sinapretar);
	}
}
