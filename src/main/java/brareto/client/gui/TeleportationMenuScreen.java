/*
 * Client-side panel for a teleportation menu. It draws a fixed background, then lays out up to six
 * waypoint slots in a three-by-two grid, each with a dimension line, a coordinate line and a go
 * button, plus a row of five image buttons with check marks beneath them. The StrengthDetect2, 3
 * and 4 procedures, run against the player every frame, decide which slots and image buttons
 * appear, and the S1 to S5 detect procedures decide which check marks show. Each button press
 * sends a TeleportationMenuButtonMessage with its id and the container's x, y, z to the server,
 * and also runs the same handleButtonAction locally.
 */
package brareto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import brareto.BraretoMod;
import brareto.network.TeleportationMenuButtonMessage;
import brareto.procedures.Dimension1Procedure;
import brareto.procedures.Dimension2Procedure;
import brareto.procedures.Dimension3Procedure;
import brareto.procedures.Dimension4Procedure;
import brareto.procedures.Dimension5Procedure;
import brareto.procedures.Dimension6Procedure;
import brareto.procedures.S1DetectProcedure;
import brareto.procedures.S2DetectProcedure;
import brareto.procedures.S3DetectProcedure;
import brareto.procedures.S4DetectProcedure;
import brareto.procedures.S5DetectProcedure;
import brareto.procedures.StrengthDetect2Procedure;
import brareto.procedures.StrengthDetect3Procedure;
import brareto.procedures.StrengthDetect4Procedure;
import brareto.procedures.Waypoint1CoordsProcedure;
import brareto.procedures.WaypointCoord2Procedure;
import brareto.procedures.WaypointCoord3Procedure;
import brareto.procedures.WaypointCoords4Procedure;
import brareto.procedures.WaypointCoords5Procedure;
import brareto.procedures.WaypointCoords6Procedure;
import brareto.world.inventory.TeleportationMenuMenu;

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

public class TeleportationMenuScreen extends AbstractContainerScreen<TeleportationMenuMenu> {
	/**
	 * Both this field and TeleportationMenuMenu.guistate are static, so every screen instance
	 * shares one map. m_7856_ writes each button under a "button:"-prefixed key, so reopening the
	 * screen replaces the earlier entries rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = TeleportationMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container and never changed here; every button message and local
	 * handleButtonAction call passes them on unchanged.
	 */
	private final int x, y, z;
	/**
	 * The player that every visibility and text procedure is evaluated against; it is also the one
	 * passed to handleButtonAction.
	 */
	final Player entity;
	Button button_go;
	Button button_go1;
	Button button_go2;
	Button button_go3;
	Button button_go4;
	Button button_go5;
	ImageButton imagebutton_d;
	ImageButton imagebutton_c;
	ImageButton imagebutton_b;
	ImageButton imagebutton_a;
	ImageButton imagebutton_boton2sinapretar;

	/**
	 * World, position and player come from the container, not from the inventory argument; the
	 * inventory and title go only to the superclass.
	 */
	public TeleportationMenuScreen(TeleportationMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes this 350 by 195 pair as both the drawn size and the texture size, so the
		// background png is drawn whole at exactly that size.
		this.f_97726_ = 350;
		this.f_97727_ = 195;
	}

	private static final ResourceLocation texture = new ResourceLocation("brareto:textures/screens/teleportation_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ runs first, then the superclass pass, and m_280072_ runs last
		// so its output is drawn over what came before.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the tint to opaque white and turning on default blending makes the background
		// and check mark pngs draw in their own colours with transparency honoured. Blending is
		// turned off again at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each S-procedure controls one check mark at y offset 185, with x offsets 15, 40, 65, 90
		// and 115, 25 px apart. That places each mark just under one of the 20 px image buttons
		// built in m_7856_, which sit at 14, 38, 63, 89 and 113 and end at 165 + 20 = 185. For
		// example, S3 puts its mark at 65, below imagebutton_b at 63. The checks run every frame,
		// so a mark appears or vanishes as soon as its result changes.
		if (S1DetectProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("brareto:textures/screens/checkverde.png"), this.f_97735_ + 15, this.f_97736_ + 185, 0, 0, 16, 16, 16, 16);
		if (S2DetectProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("brareto:textures/screens/checkverde.png"), this.f_97735_ + 40, this.f_97736_ + 185, 0, 0, 16, 16, 16, 16);
		if (S3DetectProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("brareto:textures/screens/checkverde.png"), this.f_97735_ + 65, this.f_97736_ + 185, 0, 0, 16, 16, 16, 16);
		if (S4DetectProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("brareto:textures/screens/checkverde.png"), this.f_97735_ + 90, this.f_97736_ + 185, 0, 0, 16, 16, 16, 16);
		if (S5DetectProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("brareto:textures/screens/checkverde.png"), this.f_97735_ + 115, this.f_97736_ + 185, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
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

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_/f_97736_ offset, unlike the background and buttons.
		// The three column headers line up with the go buttons at x offsets 33, 152 and 266.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_location"), 146, 6, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_empty"), 47, 21, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_2"), 167, 21, -12829636, false);
		// The third column header, like that column's coordinates, dimension and button, is shown
		// under StrengthDetect2.
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_3"), 278, 20, -12829636, false);
		// The second row follows the same gates as its buttons: slot 4 under StrengthDetect3, and
		// slots 5 and 6 under StrengthDetect4. The last two headers use a different colour value
		// from the rest.
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_4"), 47, 84, -12829636, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_5"), 167, 81, -10053121, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_6"), 281, 81, -10053121, false);
		// Slots 1 and 2 are always shown. Their coordinate strings and dimension names come
		// straight from the procedures and are recomputed every frame.
		guiGraphics.m_280056_(this.f_96547_, Waypoint1CoordsProcedure.execute(entity), 11, 45, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, WaypointCoord2Procedure.execute(entity), 134, 45, -16777216, false);
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, WaypointCoord3Procedure.execute(entity), 245, 42, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, Dimension1Procedure.execute(entity), 23, 33, -13434880, false);
		guiGraphics.m_280056_(this.f_96547_, Dimension2Procedure.execute(entity), 146, 33, -13434880, false);
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Dimension3Procedure.execute(entity), 257, 30, -13434880, false);
		// The speed heading and the three warning lines are always drawn. The warning lines step
		// down 9 px at a time (159, 168, 177) to the right of the image-button row.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_teleportation_speed"), 23, 153, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_be_aware_that_using_higher_speed"), 137, 159, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_may_cause_performance_issues_in"), 137, 168, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.teleportation_menu.label_computers_that_arent_very_good"), 137, 177, -12829636, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Dimension4Procedure.execute(entity), 26, 93, -12829636, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Dimension5Procedure.execute(entity), 143, 93, -10053121, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Dimension6Procedure.execute(entity), 257, 93, -10053121, false);
		// In every slot, the coordinate line sits 12 px below its dimension line (33 to 45, 30 to
		// 42, 93 to 105).
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, WaypointCoords4Procedure.execute(entity), 14, 105, -12829636, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, WaypointCoords5Procedure.execute(entity), 128, 105, -10053121, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, WaypointCoords6Procedure.execute(entity), 245, 105, -10053121, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Buttons are rebuilt from the current f_97735_/f_97736_ each time this runs, so their
		// screen positions follow the panel. Each is stored in guistate before m_142416_ registers
		// it.
		super.m_7856_();
		// Go buttons with ids 0 to 5 map to slots 1 to 6 in the grid drawn by m_280003_. A click
		// sends the id with x, y, z to the server, then calls handleButtonAction with the same
		// arguments on the client, so both sides run the action.
		button_go = Button.m_253074_(Component.m_237115_("gui.brareto.teleportation_menu.button_go"), e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(0, x, y, z));
			TeleportationMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 33, this.f_97736_ + 55, 35, 20).m_253136_();
		guistate.put("button:button_go", button_go);
		this.m_142416_(button_go);
		button_go1 = Button.m_253074_(Component.m_237115_("gui.brareto.teleportation_menu.button_go1"), e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(1, x, y, z));
			TeleportationMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 152, this.f_97736_ + 54, 35, 20).m_253136_();
		guistate.put("button:button_go1", button_go1);
		this.m_142416_(button_go1);
		button_go2 = Button.m_253074_(Component.m_237115_("gui.brareto.teleportation_menu.button_go2"), e -> {
			// The click handler checks StrengthDetect2 again because the override below only skips
			// drawing. Skipping drawing does not disable a registered button, so without this
			// check a click on the blank spot would still send id 2.
			if (StrengthDetect2Procedure.execute(entity)) {
				BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(2, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 266, this.f_97736_ + 54, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (StrengthDetect2Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_go2", button_go2);
		this.m_142416_(button_go2);
		button_go3 = Button.m_253074_(Component.m_237115_("gui.brareto.teleportation_menu.button_go3"), e -> {
			// Slot 4 follows the same pattern under StrengthDetect3. It sits in the second row at
			// y offset 117, 63 px below the first row's 54.
			if (StrengthDetect3Procedure.execute(entity)) {
				BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(3, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 32, this.f_97736_ + 117, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (StrengthDetect3Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_go3", button_go3);
		this.m_142416_(button_go3);
		// Slots 5 and 6 (ids 4 and 5) share StrengthDetect4, so they appear and become usable
		// together.
		button_go4 = Button.m_253074_(Component.m_237115_("gui.brareto.teleportation_menu.button_go4"), e -> {
			if (StrengthDetect4Procedure.execute(entity)) {
				BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(4, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 152, this.f_97736_ + 117, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (StrengthDetect4Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_go4", button_go4);
		this.m_142416_(button_go4);
		button_go5 = Button.m_253074_(Component.m_237115_("gui.brareto.teleportation_menu.button_go5"), e -> {
			if (StrengthDetect4Procedure.execute(entity)) {
				BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(5, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 266, this.f_97736_ + 117, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (StrengthDetect4Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_go5", button_go5);
		this.m_142416_(button_go5);
		// The image buttons take ids 6 to 10 from left to right. Each is 20x20 and reads a 20x40
		// png, whose second 20 px state lies 20 px below the first. Buttons d and c have no gate.
		imagebutton_d = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 165, 20, 20, 0, 0, 20, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_d.png"), 20, 40, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(6, x, y, z));
			TeleportationMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_d", imagebutton_d);
		this.m_142416_(imagebutton_d);
		imagebutton_c = new ImageButton(this.f_97735_ + 38, this.f_97736_ + 165, 20, 20, 0, 0, 20, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_c.png"), 20, 40, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(7, x, y, z));
			TeleportationMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_c", imagebutton_c);
		this.m_142416_(imagebutton_c);
		// From b onward, each image button is gated like the go buttons, checked both when drawn
		// and when clicked: b by StrengthDetect2, a by StrengthDetect3 and boton2sinapretar by
		// StrengthDetect4.
		imagebutton_b = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 165, 20, 20, 0, 0, 20, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_b.png"), 20, 40, e -> {
			if (StrengthDetect2Procedure.execute(entity)) {
				BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(8, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (StrengthDetect2Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_b", imagebutton_b);
		this.m_142416_(imagebutton_b);
		imagebutton_a = new ImageButton(this.f_97735_ + 89, this.f_97736_ + 165, 20, 20, 0, 0, 20, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a.png"), 20, 40, e -> {
			if (StrengthDetect3Procedure.execute(entity)) {
				BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(9, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (StrengthDetect3Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_a", imagebutton_a);
		this.m_142416_(imagebutton_a);
		// This last image button uses the same gate as slots 5 and 6, so all three unlock at once.
		imagebutton_boton2sinapretar = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 165, 20, 20, 0, 0, 20, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_boton2sinapretar.png"), 20, 40, e -> {
			if (StrengthDetect4Procedure.execute(entity)) {
				BraretoMod.PACKET_HANDLER.sendToServer(new TeleportationMenuButtonMessage(10, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (StrengthDetect4Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_boton2sinapretar", imagebutton_boton2sinapretar);
		this.m_142416_(imagebutton_boton2sinapretar);
	}
}
