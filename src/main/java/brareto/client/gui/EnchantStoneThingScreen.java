/*
 * Client-side screen for EnchantStoneThingMenu. It draws one background image, a title, a prompt
 * and thirty text labels in two columns, and adds thirty-two clickable widgets with fixed integer
 * ids from 0 to 31. Each click does two things with the same id and the menu's x, y, z: it sends
 * an EnchantStoneThingButtonMessage to the server through BraretoMod.PACKET_HANDLER, and it calls
 * EnchantStoneThingButtonMessage.handleButtonAction on the client. World, position and player are
 * copied from the menu in the constructor, so they are fixed before m_7856_ builds the widgets.
 * Each widget is also stored in the static guistate map this class shares with
 * EnchantStoneThingMenu, under the key "button:" plus its field name.
 */
package brareto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import brareto.BraretoMod;
import brareto.network.EnchantStoneThingButtonMessage;
import brareto.world.inventory.EnchantStoneThingMenu;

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

/**
 * Holds one package-private field per widget so each can be reached after m_7856_ has run. The
 * fields stay null until then and are reassigned on every later m_7856_ call.
 */
public class EnchantStoneThingScreen extends AbstractContainerScreen<EnchantStoneThingMenu> {
	/**
	 * This is the same map object as EnchantStoneThingMenu.guistate, so entries put here can be
	 * seen through the menu class too. Because it is static, every instance of this screen writes
	 * into the one map, and a later m_7856_ overwrites the entries stored under the same keys.
	 */
	private final static HashMap<String, Object> guistate = EnchantStoneThingMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu. Every click sends them, unchanged, next to the
	 * button id, both to the server and to the local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu. It is passed to handleButtonAction for the local half of each
	 * click.
	 */
	private final Player entity;
	/**
	 * Text button with id 0. It is the only widget built through the Button builder chain; the
	 * other thirty-one are ImageButtons.
	 */
	Button button_choose;
	/**
	 * Image button with id 1, placed at offset 254, 6. That puts it 16 pixels wide, ending at 270,
	 * inside the 275-wide area set in the constructor.
	 */
	ImageButton imagebutton_equis;
	/**
	 * The thirty dot buttons from here down take ids 2 to 31 in declaration order. Each one sits
	 * 13 pixels left of and 4 pixels above the label it pairs with in m_280003_. The pairing
	 * between button and label comes only from these offsets; nothing else in the code links them.
	 */
	ImageButton imagebutton_puntito0;
	ImageButton imagebutton_puntito01;
	ImageButton imagebutton_puntito02;
	ImageButton imagebutton_a_puntito1;
	ImageButton imagebutton_a_puntito11;
	ImageButton imagebutton_a_puntito12;
	ImageButton imagebutton_a_puntito13;
	ImageButton imagebutton_a_puntito14;
	ImageButton imagebutton_a_puntito15;
	ImageButton imagebutton_a_puntito16;
	ImageButton imagebutton_a_puntito17;
	ImageButton imagebutton_a_puntito18;
	ImageButton imagebutton_a_puntito19;
	ImageButton imagebutton_a_puntito110;
	ImageButton imagebutton_a_puntito111;
	ImageButton imagebutton_a_puntito112;
	ImageButton imagebutton_a_puntito113;
	ImageButton imagebutton_a_puntito114;
	ImageButton imagebutton_a_puntito115;
	ImageButton imagebutton_a_puntito116;
	ImageButton imagebutton_a_puntito117;
	ImageButton imagebutton_a_puntito118;
	ImageButton imagebutton_a_puntito119;
	ImageButton imagebutton_a_puntito120;
	ImageButton imagebutton_a_puntito121;
	ImageButton imagebutton_a_puntito122;
	ImageButton imagebutton_a_puntito123;
	ImageButton imagebutton_a_puntito124;
	ImageButton imagebutton_a_puntito125;
	ImageButton imagebutton_a_puntito126;

	public EnchantStoneThingScreen(EnchantStoneThingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The x, y and z ints are copied once here, so later changes to the menu's fields do not
		// reach this screen. World and entity are kept as references.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are read back in m_7286_ both as the area drawn and as the texture
		// size. Because the two pairs are equal, the background image is used whole and unscaled,
		// so changing the art size means changing these two numbers.
		this.f_97726_ = 275;
		this.f_97727_ = 200;
	}

	/**
	 * Background image drawn in m_7286_. The ImageButtons create their own ResourceLocations
	 * inside m_7856_, so this field is not shared with them.
	 */
	private static final ResourceLocation texture = new ResourceLocation("brareto:textures/screens/enchant_stone_thing.png");

	/**
	 * Makes three calls in a fixed order: m_280273_, then super, then m_280072_ with the mouse
	 * position. Later calls draw over earlier ones, so the first call's output lies under
	 * everything super draws and the last call's output lies on top of it.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to 1, 1, 1, 1 so that a tint left by earlier drawing does not
		// colour the background.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on only while the background is drawn, using the default blend function, so
		// transparent pixels in the png let what is behind them show through.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Passes f_97735_ and f_97736_ as the position, 0, 0 as the texture start, and f_97726_ by
		// f_97727_ as both the area and the texture size. Each button's position in m_7856_ uses
		// the same two origin values, so the widgets line up with this image.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Turns blending back off so that drawing after this method is not blended by accident.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is handled here: the method calls m_6915_ on f_91074_ of f_96541_ and returns
	 * true, so super never receives that key. Every other key, along with its two extra ints, is
	 * passed to super unchanged, and super's result is returned.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Only calls super, so the inherited per-call behaviour is kept unchanged.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Draws every label with the font f_96547_ at fixed coordinates, with false as the last
	 * argument. The text comes from the keys passed to Component.m_237115_, so changing the
	 * wording does not require changing these coordinates.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title and the prompt on the next line each have their own colour value. All thirty
		// labels after them share -12829636.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_enchant_stone"), 101, 6, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_which_enchant_are_you_choosing"), 56, 19, -10724260, false);
		// This line starts at -7, 204. That is left of every other label and below the last row at
		// 159.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_this_item_allows_you_enchant_any"), -7, 204, -1, false);
		// Label rows step by 9, with x 20 for the left column and 155 for the right column. For
		// example, label_blast_p_v at 20, 33 pairs with imagebutton_puntito01 at 7, 29, and
		// label_protection_v at 20, 42 pairs with imagebutton_puntito0 at 7, 38.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_protection_v"), 20, 42, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_blast_p_v"), 20, 33, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_sharpness_vi"), 20, 78, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_smite_iv"), 20, 87, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_knockback_v"), 20, 69, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_p_projectile_v"), 20, 51, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_fire_prot_v"), 20, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_fortune_iv"), 20, 96, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_unbreaking_iv"), 20, 105, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_swift_sneak_v"), 20, 114, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_efficiency_iv"), 20, 123, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_bane_of_an_v"), 20, 132, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_sweeping_edge_iv"), 20, 141, -12829636, false);
		// The right column starts at the same y of 33 as the left one, so riptide at 155, 33 sits
		// level with blast_p at 20, 33. It pairs with imagebutton_a_puntito110 at 142, 29.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_riptide_v"), 155, 33, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_impaling_v"), 155, 42, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_mending_iv"), 155, 51, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_thorns_iv"), 155, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_soul_speed_v"), 155, 69, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_depth_strider_iv"), 155, 78, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_frost_walker_v"), 155, 87, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_feather_falling"), 155, 96, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_aqua_infinity"), 155, 105, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_piercing_v"), 155, 114, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_quick_charge_iv"), 155, 123, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_multishot_i"), 155, 132, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_power_iv"), 155, 141, -12829636, false);
		// The last four labels sit below both columns at y 150 and 159, alternating left and
		// right. Their order in this method does not follow their order on screen, but their
		// coordinates match ids 28 to 31.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_looting_vi"), 20, 150, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_fire_aspect_iv"), 155, 150, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_flame_ii"), 20, 159, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.brareto.enchant_stone_thing.label_infinity"), 155, 159, -12829636, false);
	}

	/**
	 * Only calls super. This override does not remove the entries this screen put into guistate.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	/**
	 * Builds all thirty-two widgets after super has run. Each position is f_97735_ or f_97736_
	 * plus a fixed offset, read at the moment this method runs, so the widgets move together with
	 * the background drawn at the same origin in m_7286_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// A click on this button first sends id 0 to the server and then runs the same action
		// locally. Every handler below follows the same pattern, so changing an id means changing
		// it in both calls of that handler.
		button_choose = Button.m_253074_(Component.m_237115_("gui.brareto.enchant_stone_thing.button_choose"), e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(0, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 110, this.f_97736_ + 173, 56, 20).m_253136_();
		// Stored under the key button:button_choose. Since put replaces an existing value,
		// rebuilding the screen leaves one entry per key rather than duplicates.
		guistate.put("button:button_choose", button_choose);
		// Each widget is passed to m_142416_ right after it is stored. A widget built but not
		// passed there would be reachable only through its field and guistate.
		this.m_142416_(button_choose);
		// Arguments follow the ImageButton constructor: 16 by 16 at the given offset, texture
		// start 0, 0, a vertical step of 16 used for the hovered look, and a 16 by 32 texture.
		// Each atlas png therefore holds two stacked 16 by 16 states.
		imagebutton_equis = new ImageButton(this.f_97735_ + 254, this.f_97736_ + 6, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_equis.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(1, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_equis", imagebutton_equis);
		this.m_142416_(imagebutton_equis);
		// Ids 2, 3 and 4 are declared in that order, but their rows are at y 38, 29 and 47. So the
		// top dot on screen is id 3, not id 2, and the id order is not the top-to-bottom order
		// here.
		imagebutton_puntito0 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 38, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_puntito0.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(2, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_puntito0", imagebutton_puntito0);
		this.m_142416_(imagebutton_puntito0);
		imagebutton_puntito01 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 29, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_puntito01.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(3, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_puntito01", imagebutton_puntito01);
		this.m_142416_(imagebutton_puntito01);
		imagebutton_puntito02 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 47, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_puntito02.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(4, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_puntito02", imagebutton_puntito02);
		this.m_142416_(imagebutton_puntito02);
		// From here the left column continues at x offset 7 with rows at y 56, 65 and so on to
		// 137, 9 apart, holding ids 5 to 14. For example, id 5 at 56 pairs with label_fire_prot_v
		// at 60.
		imagebutton_a_puntito1 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 56, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito1.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(5, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito1", imagebutton_a_puntito1);
		this.m_142416_(imagebutton_a_puntito1);
		imagebutton_a_puntito11 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 65, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito11.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(6, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito11", imagebutton_a_puntito11);
		this.m_142416_(imagebutton_a_puntito11);
		imagebutton_a_puntito12 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 74, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito12.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(7, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito12", imagebutton_a_puntito12);
		this.m_142416_(imagebutton_a_puntito12);
		imagebutton_a_puntito13 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 83, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito13.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(8, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito13", imagebutton_a_puntito13);
		this.m_142416_(imagebutton_a_puntito13);
		// Id 9 at y 92 pairs with label_fortune_iv at 20, 96: 92 plus 4 gives 96, and 7 plus 13
		// gives 20.
		imagebutton_a_puntito14 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 92, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito14.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(9, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito14", imagebutton_a_puntito14);
		this.m_142416_(imagebutton_a_puntito14);
		imagebutton_a_puntito15 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 101, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito15.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(10, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito15", imagebutton_a_puntito15);
		this.m_142416_(imagebutton_a_puntito15);
		imagebutton_a_puntito16 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 110, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito16.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(11, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito16", imagebutton_a_puntito16);
		this.m_142416_(imagebutton_a_puntito16);
		imagebutton_a_puntito17 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 119, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito17.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(12, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito17", imagebutton_a_puntito17);
		this.m_142416_(imagebutton_a_puntito17);
		imagebutton_a_puntito18 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 128, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito18.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(13, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito18", imagebutton_a_puntito18);
		this.m_142416_(imagebutton_a_puntito18);
		// Id 14 at y 137 is the last row of the left column. The left column resumes only at y 146
		// with id 28.
		imagebutton_a_puntito19 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 137, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito19.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(14, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito19", imagebutton_a_puntito19);
		this.m_142416_(imagebutton_a_puntito19);
		// The right column starts at x offset 142, holding ids 15 to 27 at y 29 to 137 in steps of
		// 9. Id 15 at 29 pairs with label_riptide_v at 155, 33.
		imagebutton_a_puntito110 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 29, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito110.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(15, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito110", imagebutton_a_puntito110);
		this.m_142416_(imagebutton_a_puntito110);
		imagebutton_a_puntito111 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 38, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito111.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(16, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 16, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito111", imagebutton_a_puntito111);
		this.m_142416_(imagebutton_a_puntito111);
		imagebutton_a_puntito112 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 47, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito112.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(17, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 17, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito112", imagebutton_a_puntito112);
		this.m_142416_(imagebutton_a_puntito112);
		imagebutton_a_puntito113 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 56, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito113.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(18, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 18, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito113", imagebutton_a_puntito113);
		this.m_142416_(imagebutton_a_puntito113);
		imagebutton_a_puntito114 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 65, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito114.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(19, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 19, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito114", imagebutton_a_puntito114);
		this.m_142416_(imagebutton_a_puntito114);
		// Id 20 at y 74 pairs with label_soul_speed_v at 155, 78.
		imagebutton_a_puntito115 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 74, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito115.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(20, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 20, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito115", imagebutton_a_puntito115);
		this.m_142416_(imagebutton_a_puntito115);
		imagebutton_a_puntito116 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 83, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito116.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(21, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 21, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito116", imagebutton_a_puntito116);
		this.m_142416_(imagebutton_a_puntito116);
		imagebutton_a_puntito117 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 92, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito117.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(22, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 22, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito117", imagebutton_a_puntito117);
		this.m_142416_(imagebutton_a_puntito117);
		imagebutton_a_puntito118 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 101, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito118.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(23, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 23, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito118", imagebutton_a_puntito118);
		this.m_142416_(imagebutton_a_puntito118);
		imagebutton_a_puntito119 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 110, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito119.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(24, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 24, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito119", imagebutton_a_puntito119);
		this.m_142416_(imagebutton_a_puntito119);
		imagebutton_a_puntito120 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 119, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito120.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(25, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 25, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito120", imagebutton_a_puntito120);
		this.m_142416_(imagebutton_a_puntito120);
		// Id 26 at y 128 pairs with label_multishot_i at 155, 132.
		imagebutton_a_puntito121 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 128, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito121.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(26, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 26, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito121", imagebutton_a_puntito121);
		this.m_142416_(imagebutton_a_puntito121);
		// Id 27 at y 137 pairs with label_power_iv at 155, 141 and ends the right column's first
		// run.
		imagebutton_a_puntito122 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 137, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito122.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(27, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 27, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito122", imagebutton_a_puntito122);
		this.m_142416_(imagebutton_a_puntito122);
		// The bottom two rows alternate columns: id 28 on the left and 29 on the right at y 146,
		// then 30 on the left and 31 on the right at y 155. Id 28 pairs with label_looting_vi at
		// 20, 150.
		imagebutton_a_puntito123 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 146, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito123.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(28, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 28, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito123", imagebutton_a_puntito123);
		this.m_142416_(imagebutton_a_puntito123);
		// Id 29 pairs with label_fire_aspect_iv at 155, 150.
		imagebutton_a_puntito124 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 146, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito124.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(29, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 29, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito124", imagebutton_a_puntito124);
		this.m_142416_(imagebutton_a_puntito124);
		// Id 30 pairs with label_flame_ii at 20, 159.
		imagebutton_a_puntito125 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito125.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(30, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 30, x, y, z);
		});
		guistate.put("button:imagebutton_a_puntito125", imagebutton_a_puntito125);
		this.m_142416_(imagebutton_a_puntito125);
		// Id 31 is the highest id this screen sends. It pairs with label_infinity at 155, 159.
		imagebutton_a_puntito126 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("brareto:textures/screens/atlas/imagebutton_a_puntito126.png"), 16, 32, e -> {
			BraretoMod.PACKET_HANDLER.sendToServer(new EnchantStoneThingButtonMessage(31, x, y, z));
			EnchantStoneThingButtonMessage.handleButtonAction(entity, 31, x, y, z);
		});
		// Last entry written to guistate. After m_7856_ finishes, the map holds thirty-two button
		// keys written by this screen.
		guistate.put("button:imagebutton_a_puntito126", imagebutton_a_puntito126);
		this.m_142416_(imagebutton_a_puntito126);
	}
}
