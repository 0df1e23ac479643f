/*
 * Plays the menus and world features through the GameTest input helpers. Tests open menus directly
 * with NetworkHooks, press numbered buttons, click the shrine placed at SHRINE and make wishes,
 * then check player variables, NBT, item counts, chat and recorded world events. The wish helper
 * opens the shrine when no wishes screen is shown, turns the page to match the option, presses the
 * option's button and then button 0 to confirm. It therefore depends on the button order of both
 * wish screens. count sums the off hand and every stack in f_35974_, and slot reads the open
 * menu's slots by index.
 */
package brareto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brareto.block.ShrineOfCreationBlock;
import brareto.client.gui.Book0Screen;
import brareto.client.gui.EnchantStoneThingScreen;
import brareto.client.gui.HabilidadItemsScreen;
import brareto.client.gui.VowOfCorruptMenuScreen;
import brareto.client.gui.WishesMenu2Screen;
import brareto.client.gui.WishesMenuScreen;
import brareto.init.BraretoModItems;
import brareto.init.BraretoModMenus;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables.MapVariables;
import brareto.network.BraretoModVariables.WorldVariables;

import host.Game;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;

/** The ability-items menu, the enchant stone, the Shrine of Creation and its wishes, the vow, the book, the rescue, the locator and position tracking. */
class ShrineJobsTest extends GameTest {
	/**
	 * placeShrine clicks the top of (3, 63, 0), so the shrine lands here and every shrine click
	 * and block check aims at this spot.
	 */
	static final BlockPos SHRINE = new BlockPos(3, 64, 0);

	// ---- the item menus ----

	@Test
	void braceletInTheAbilityMenuGivesRunItBackAndTheBlueButtonTakesItBack() {
		// With slot 0 empty, button 0 grants nothing. Once a bracelet is in slot 0, the same
		// button sets Habilidad to 1, the NBT flag and the chat line, uses up the bracelet, and
		// draws the green check and the Run It Back label.
		open(BraretoModMenus.HABILIDAD_ITEMS.get());
		Game.press(0);
		assertEquals(0, vars().Habilidad, "nothing in slot 0: no ability");
		hold(BraretoModItems.BRACALET);
		assertTrue(Game.put(0));
		Game.press(0);
		assertEquals(1, vars().Habilidad);
		assertTrue(data().m_128471_("Habilidad"));
		assertTrue(player().chat.contains("Run it back esta activado"));
		assertTrue(slot(0).m_41619_(), "the bracelet is consumed");
		assertTrue(Game.render().images.contains("textures/screens/checkverde.png"));
		assertTrue(Game.render().strings.contains("gui.brareto.habilidad_items.label_run_it_back"));
		// Button 1 undoes it and places a bracelet in slot 1. After Escape closes the menu, the
		// player holds exactly one bracelet, counted across the inventory and the off hand.
		Game.press(1);
		assertEquals(BraretoModItems.BRACALET.get(), slot(1).m_41720_(), "the blue button hands a bracelet back");
		assertEquals(0, vars().Habilidad);
		assertFalse(data().m_128471_("Habilidad"));
		Game.key(KEY_ESCAPE, true);
		assertEquals(1, count(BraretoModItems.BRACALET), "closing returns the slot contents");
	}

	@Test
	void enchantStoneOptionButtonsStoreTheirOption() {
		// Each option button stores EnchantOption as its index minus 1, so 7 gives 6 and 31 gives
		// 30. Buttons 2 and 3 are the exception: 3 gives 1 and 2 gives 2.
		hold(BraretoModItems.ENCHANT_STONE);
		Game.use(net.minecraft.world.InteractionHand.MAIN_HAND);
		assertTrue(Game.client().f_91080_ instanceof EnchantStoneThingScreen);
		Game.press(7);
		assertEquals(6, vars().EnchantOption);
		Game.press(3);
		assertEquals(1, vars().EnchantOption, "button 3 is option 0, value 1");
		Game.press(2);
		assertEquals(2, vars().EnchantOption, "button 2 is option 1, value 2");
		Game.press(31);
		assertEquals(30, vars().EnchantOption);
	}

	@Test
	void chooseEnchantsTheOffHandAndUsesOneStone() {
		// The sword goes to the off hand and two stones to the main hand. Option 6 (button 7) then
		// button 0 puts f_44977_ level 6 on the off-hand sword, uses up one stone and closes the
		// menu.
		hold(() -> Items.DIAMOND_SWORD);
		Game.swapHands();
		Game.give(new ItemStack(BraretoModItems.ENCHANT_STONE.get(), 2));
		Game.use(net.minecraft.world.InteractionHand.MAIN_HAND);
		Game.press(7);
		Game.press(0);
		assertEquals(6, EnchantmentHelper.m_44843_(Enchantments.f_44977_, player().m_21206_()), "Sharpness VI on the off-hand sword");
		assertEquals(1, count(BraretoModItems.ENCHANT_STONE));
		assertNull(Game.client().f_91080_);
		// Swapping hands around selecting slot 1 leaves the off hand empty and the remaining stone
		// in the main hand. Confirming option 17 then prints the off-hand message, uses no stone
		// and keeps the screen open until button 1 closes it.
		Game.swapHands();
		Game.hold(1);
		Game.swapHands();
		Game.use(net.minecraft.world.InteractionHand.MAIN_HAND);
		Game.press(18);
		Game.press(0);
		assertTrue(player().chat.contains("§lYou have to hold an in your off hand item to enchant"));
		assertEquals(1, count(BraretoModItems.ENCHANT_STONE), "an empty off hand uses no stone");
		assertTrue(Game.client().f_91080_ instanceof EnchantStoneThingScreen, "and the menu stays open");
		Game.press(1);
		assertNull(Game.client().f_91080_, "the X closes it");
	}

	// ---- the Shrine of Creation ----

	@Test
	void pageOneWishIsGrantedOnceAndSpent() {
		placeShrine();
		Game.click(SHRINE);
		assertTrue(Game.client().f_91080_ instanceof WishesMenuScreen);
		// Button 4 picks option 3 and button 0 grants it: f_36078_ becomes 50 and tienedeseo and
		// WishConfirmed are cleared. A second confirm grants nothing, button 8 closes the menu,
		// and with no wish left a click on the shrine opens no screen.
		Game.press(4);
		assertEquals(3, vars().ShrineWishOption);
		Game.press(0);
		assertEquals(50, player().f_36078_);
		assertFalse(vars().tienedeseo);
		assertFalse(vars().WishConfirmed);
		Game.press(0);
		assertEquals(50, player().f_36078_, "a spent wish is not granted again from the open menu");
		Game.press(8);
		assertNull(Game.client().f_91080_);
		Game.click(SHRINE);
		assertNull(Game.client().f_91080_, "no wish left: the shrine opens nothing");
	}

	@Test
	void wishOneAwakensThenHintsThenGivesARandomBell() {
		placeShrine();
		// Wish 1 first awakens the player (esworthy, bellprogression 1000) and uses up the wish.
		// With the wish restored it instead applies SHRINE_CD and keeps the wish, and wish 4
		// during that cooldown leaves the strength unchanged.
		wish(1);
		assertTrue(vars().esworthy);
		assertEquals(1000, vars().bellprogression);
		assertFalse(vars().tienedeseo);
		setVars(v -> v.tienedeseo = true);
		wish(1);
		assertTrue(player().m_21023_(BraretoModMobEffects.SHRINE_CD.get()));
		assertTrue(vars().tienedeseo, "the hint keeps the wish");
		double strength = vars().FuerzaDeBell;
		wish(4);
		assertEquals(strength, vars().FuerzaDeBell, "nothing happens while the shrine cools down");
		// The hint arrives 41 ticks later. After 4 more ticks and with Habilidad set to 4, wish 1
		// gives one bell from the table and clears the wish.
		ticks(41);
		assertTrue(lastChat().contains("close death sceneario"));
		ticks(4);
		setVars(v -> v.Habilidad = 4);
		wish(1);
		Map<Supplier<Item>, Integer> bells = Map.ofEntries(Map.entry(BraretoModItems.RESURECTION_BELL, 5), Map.entry(BraretoModItems.SMOKE_SCREEN_BELL_1, 4), Map.entry(BraretoModItems.BELL_1, 1),
				Map.entry(BraretoModItems.W_BELL_1, 2), Map.entry(BraretoModItems.REAPER_BELL_1, 7), Map.entry(BraretoModItems.BELL_PORTALS, 9), Map.entry(BraretoModItems.BELL_SACRED, 10),
				Map.entry(BraretoModItems.SHARD_BOW_BELL, 6), Map.entry(BraretoModItems.PAYBACK_BELL, 11), Map.entry(BraretoModItems.CRAZY_SLOTS_BELL, 14), Map.entry(BraretoModItems.REPULSION_BELL, 17),
				Map.entry(BraretoModItems.FLIGHT_RESONANCE, 16), Map.entry(BraretoModItems.PRESERVATION, 12), Map.entry(BraretoModItems.TP_BELL_1, 3), Map.entry(BraretoModItems.KAMUI_BELL_1, 8));
		// The bell given is the one whose count is exactly 1, and Habilidad must equal the number
		// mapped to it in the table.
		Supplier<Item> given = bells.keySet().stream().filter(b -> count(b) == 1).findFirst().orElseThrow();
		assertEquals((double) bells.get(given), vars().Habilidad, "Habilidad follows the bell given");
		assertFalse(vars().tienedeseo);
	}

	@Test
	void pageOneRulesRefuseAndKeepTheWish() {
		placeShrine();
		// With shrineExperienceWish at 0, wish 3 leaves f_36078_ at 0 and keeps the wish. Under
		// the vow it is refused with "Nice try". Wish 7 sets resurrectionwish only while extraLife
		// is true. The last wish 3 grants 7, the value of the rule.
		Game.command("/gamerule shrineExperienceWish 0");
		wish(3);
		assertEquals(0, player().f_36078_);
		assertTrue(vars().tienedeseo);
		Game.command("/gamerule shrineExperienceWish 7");
		Game.command("/effect give @s brareto:vow_of_corruption 10");
		wish(3);
		assertTrue(lastChat().contains("Nice try"));
		assertTrue(vars().tienedeseo);
		Game.command("/effect clear @s");
		Game.command("/gamerule extraLife false");
		wish(7);
		assertFalse(data().m_128471_("resurrectionwish"));
		assertTrue(vars().tienedeseo);
		Game.command("/gamerule extraLife true");
		wish(7);
		assertTrue(data().m_128471_("resurrectionwish"));
		assertFalse(vars().tienedeseo);
		setVars(v -> v.tienedeseo = true);
		wish(3);
		assertEquals(7, player().f_36078_, "the rule is the number of levels");
	}

	@Test
	void pageOneBellHomeAndRelocationWishes() {
		placeShrine();
		// With Habilidad 1, wish 2 gives one of each Run It Back variant. The strength reroll is
		// then repeated 12 times from strength 0; each time it must use up the wish and land on 1
		// or more.
		setVars(v -> v.Habilidad = 1);
		wish(2);
		for (Supplier<Item> v : List.of(BraretoModItems.RUN_IT_BACK_V_1, BraretoModItems.RUN_IT_BACK_V_5))
			assertEquals(1, count(v), "every Run It Back variant");
		for (int i = 0; i < 12; i++) {
			setVars(v -> {
				v.tienedeseo = true;
				v.FuerzaDeBell = 0;
			});
			wish(4);
			assertFalse(vars().tienedeseo, "the strength reroll spends the wish");
			assertTrue(vars().FuerzaDeBell >= 1 && lastChat().contains("Your resonance's strength is"), "and always lands on a strength");
		}
		setVars(v -> v.tienedeseo = true);
		Game.command("/tp @s 40 64 -20");
		// From (40, 64, −20), wish 5 moves the player to x 0, z 0.
		wish(5);
		assertEquals(0, player().m_20185_());
		assertEquals(0, player().m_20189_(), "back at the world spawn");
		setVars(v -> v.tienedeseo = true);
		// shrineOfCreationSpawnArea 500 limits the new spot to |x| and |z| up to 500, excluding
		// the corner where both are 500. Wish 6 also turns the used shrine into Blocks.f_152551_,
		// gives one RARE_PAPER and records a shrinecreationhome structure at the new x.
		Game.command("/gamerule shrineOfCreationSpawnArea 500");
		wish(6);
		double[] spot = server(() -> new double[] { MapVariables.get(player().m_9236_()).structureloc_X, WorldVariables.get(player().m_9236_()).structureloc_Z });
		assertTrue(Math.abs(spot[0]) <= 500 && Math.abs(spot[1]) <= 500 && (spot[0] != 500 || spot[1] != 500), "a random spot within the new area");
		assertEquals(Blocks.f_152551_, server(() -> player().m_9236_().m_8055_(SHRINE).m_60734_()), "the used shrine turns to cobbled deepslate");
		assertEquals(1, count(BraretoModItems.RARE_PAPER));
		assertTrue(player().m_9236_().events.stream().anyMatch(e -> e.startsWith("structure brareto:shrinecreationhome") && e.contains((int) spot[0] + " ")));
	}

	@Test
	void pageTwoWishGrantsHeroOfTheVillage() {
		placeShrine();
		// Option 9 sits on page two as button 3. It grants MobEffects.f_19595_ with amplifier 4
		// for 36000 ticks and uses up the wish; button 1 there returns to page one.
		wish(9);
		assertTrue(Game.client().f_91080_ instanceof WishesMenu2Screen);
		assertEquals(9, vars().ShrineWishOption);
		assertEquals(4, player().m_21124_(MobEffects.f_19595_).m_19564_());
		assertEquals(36000, player().m_21124_(MobEffects.f_19595_).m_19557_());
		assertFalse(vars().tienedeseo);
		Game.press(1);
		assertTrue(Game.client().f_91080_ instanceof WishesMenuScreen, "back to page one");
	}

	@Test
	void pageTwoRulesAndPrices() {
		placeShrine();
		// With dragonEggWish false, wish 8 uses up the wish and gives two Items.f_42437_ only
		// after 60 ticks.
		Game.command("/gamerule dragonEggWish false");
		wish(8);
		assertFalse(vars().tienedeseo);
		assertEquals(0, count(() -> Items.f_42437_));
		ticks(60);
		assertEquals(2, count(() -> Items.f_42437_), "two enchanted golden apples instead of the egg");
		ticks(31);
		// With annoyingSparkPrice at 3, two SONG_FRAGMENTs are refused with "You need 3". With
		// five held, the wish takes 3, gives the thrower and keeps the wish.
		Game.command("/gamerule annoyingSparkPrice 3");
		setVars(v -> v.tienedeseo = true);
		Game.give(new ItemStack(BraretoModItems.SONG_FRAGMENT.get(), 2));
		// The second batch of fragments is given into slot 1, which is selected here and empty, so
		// the fragments sit in two stacks that count adds together.
		Game.hold(1);
		wish(10);
		assertTrue(lastChat().contains("You need 3"));
		Game.give(new ItemStack(BraretoModItems.SONG_FRAGMENT.get(), 3));
		wish(10);
		assertEquals(1, count(BraretoModItems.ANNOYING_SPARK_THROWER));
		assertEquals(2, count(BraretoModItems.SONG_FRAGMENT));
		assertTrue(vars().tienedeseo, "a paid wish is not spent");
		// Wish 11 is only logged as not carried out. Wishes 12 and 13 need extraLife and
		// enchantStones on, and keep the wish when refused.
		wish(11);
		assertTrue(Game.server().m_129892_().log.contains("recorded, not carried out: /loot spawn ~ ~ ~ loot brareto:chests/redstone_kit"));
		setVars(v -> v.tienedeseo = true);
		Game.command("/gamerule extraLife false");
		wish(12);
		assertEquals(0, count(BraretoModItems.SOUL_VOLUNTEE));
		assertTrue(vars().tienedeseo);
		Game.command("/gamerule enchantStones false");
		wish(13);
		assertEquals(0, count(BraretoModItems.ENCHANT_STONE));
		assertTrue(vars().tienedeseo);
		Game.command("/gamerule enchantStones true");
		wish(13);
		assertEquals(1, count(BraretoModItems.ENCHANT_STONE));
		// The stone's usage hint arrives 41 ticks after the stone is given.
		ticks(41);
		assertTrue(lastChat().contains("enchants your OFF-HAND"));
	}

	@Test
	void vowOfCorruptionFromWishFourteenAndItsReward() {
		placeShrine();
		// Twelve levels are added first so the vow can save them in ExpLvl. Two wish(14) calls
		// leave Wish14Choose at 2. With the rule off, the next call stays on page two; with it on,
		// three calls open the vow menu and still keep the wish.
		Game.command("/xp add @s 12 levels");
		wish(14);
		wish(14);
		assertEquals(2, vars().Wish14Choose);
		Game.command("/gamerule enableVowOfCorruption false");
		wish(14);
		assertTrue(Game.client().f_91080_ instanceof WishesMenu2Screen, "rule off: no vow");
		Game.command("/gamerule enableVowOfCorruption true");
		wish(14);
		wish(14);
		wish(14);
		assertTrue(Game.client().f_91080_ instanceof VowOfCorruptMenuScreen);
		assertTrue(vars().tienedeseo, "wish 14 keeps the wish");
		// Button 1 declines without applying the vow. Three more calls and button 0 accept it:
		// VOW_OF_CORRUPTION lasts 72000 ticks, m_21233_ becomes 20 / 1.85, and f_36078_ drops to 0
		// with 12 saved in ExpLvl.
		Game.press(1);
		assertNull(Game.client().f_91080_);
		assertFalse(player().m_21023_(BraretoModMobEffects.VOW_OF_CORRUPTION.get()));
		for (int i = 0; i < 3; i++)
			wish(14);
		Game.press(0);
		assertNull(Game.client().f_91080_);
		assertEquals(72000, player().m_21124_(BraretoModMobEffects.VOW_OF_CORRUPTION.get()).m_19557_());
		assertEquals(20 / 1.85, player().m_21233_(), 1e-4);
		assertEquals(0, player().f_36078_);
		assertEquals(12, data().m_128459_("ExpLvl"));
		ticks(345);
		assertTrue(lastChat().contains("Removing the potion effect will automaticly finish the vow"));
		// Clearing the effect with bellprogression at 1200 finishes the vow. f_36078_ reads 52
		// after 30 levels are added, one SINNERS_ASH is given, double_song and
		// VowOfCorruptExtraLife are set, and m_21233_ is back to 20.
		setVars(v -> v.bellprogression = 1200);
		Game.command("/xp add @s 30 levels");
		Game.command("/effect clear @s brareto:vow_of_corruption");
		assertEquals(52, player().f_36078_);
		assertEquals(1, count(BraretoModItems.SINNERS_ASH));
		assertTrue(vars().double_song && vars().VowOfCorruptExtraLife);
		assertEquals(20, player().m_21233_(), 1e-4);
	}

	@Test
	void vowEndedEarlyFails() {
		placeShrine();
		for (int i = 0; i < 3; i++)
			wish(14);
		Game.press(0);
		// Clearing the vow straight after accepting it fails the challenge, giving no ash and no
		// double_song.
		Game.command("/effect clear @s brareto:vow_of_corruption");
		assertTrue(lastChat().contains("failed the challenge"));
		assertEquals(0, count(BraretoModItems.SINNERS_ASH));
		assertFalse(vars().double_song);
	}

	@Test
	void bookSideButtonsDoNothingAndTheXCloses() {
		open(BraretoModMenus.BOOK_0.get());
		assertTrue(Game.render().strings.contains("gui.brareto.book_0.label_a_song_with_cubes"));
		// Buttons 0 and 1 of the book leave it open; only button 2 closes it.
		Game.press(0);
		Game.press(1);
		assertTrue(Game.client().f_91080_ instanceof Book0Screen);
		Game.press(2);
		assertNull(Game.client().f_91080_);
	}

	@Test
	void placedShrineShowsParticlesAndOpensTheWishesWhileAWishIsLeft() {
		placeShrine();
		assertTrue(player().m_9236_().m_8055_(SHRINE).m_60734_() instanceof ShrineOfCreationBlock);
		// Over 20 ticks the shrine records the aura particle event at (3, 65, 0) twice, and a
		// click opens page one because the fresh player still has a wish.
		ticks(20);
		assertEquals(2, player().m_9236_().events.stream().filter(e -> e.equals("particles brareto:aura x5 at 3 65 0")).count(), "particles every 10 ticks");
		Game.click(SHRINE);
		assertTrue(Game.client().f_91080_ instanceof WishesMenuScreen);
	}

	// ---- the world events ----

	@Test
	void shrineCoordinatesAreChosenOnceOnFirstLogin() {
		// First login has already chosen the shrine spot: x and z within ±15000 but not both at
		// 15000, y between −15 and 125, and one "[???]" line sent. Posting the login event again
		// keeps Y and sends no new line.
		double[] first = server(() -> new double[] { MapVariables.get(player().m_9236_()).structureloc_X, WorldVariables.get(player().m_9236_()).structureloc_Y,
				WorldVariables.get(player().m_9236_()).structureloc_Z });
		assertTrue(Math.abs(first[0]) <= 15000 && Math.abs(first[2]) <= 15000 && (first[0] != 15000 || first[2] != 15000), "a random spot within the spawn area, not its corner");
		assertTrue(first[1] >= -15 && first[1] <= 125);
		assertTrue(player().chat.contains("§l§0[???]:§o§f ..."));
		Game.server(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player())));
		assertEquals(first[1], (double) server(() -> WorldVariables.get(player().m_9236_()).structureloc_Y));
		assertEquals(1, player().chat.stream().filter(c -> c.contains("[???]")).count(), "only once per world");
	}

	@Test
	void shrineRescuesABellHolderOncePerWorld() {
		// Wearing BELL_1 sets tienebell. The first /kill leaves m_21223_ at 3 with INMUNITY and
		// f_216964_, sends the shrine's x, gives RARE_PAPER and places shrineofcreationplace0. Ten
		// ticks later a second /kill is not rescued.
		wear(BraretoModItems.BELL_1);
		assertTrue(vars().tienebell);
		Game.command("/kill");
		assertEquals(3, player().m_21223_(), "saved with 3 HP; its own blast, weaker than the lethal hit, lands in the hurt cooldown");
		assertTrue(player().m_21023_(BraretoModMobEffects.INMUNITY.get()) && player().m_21023_(MobEffects.f_216964_));
		assertTrue(player().chat.stream().anyMatch(c -> c.startsWith("§l§0[???]:§o§f I SAVED YOUR LIVE TWICE, NOW YOU SHALL NOW GO TO X: " + shrineX())));
		assertEquals(1, count(BraretoModItems.RARE_PAPER));
		assertTrue(player().m_9236_().events.stream().anyMatch(e -> e.startsWith("structure brareto:shrineofcreationplace0")));
		ticks(10);
		Game.command("/kill");
		assertEquals(0, player().m_21223_(), "the second death is not rescued");
	}

	@Test
	void rescueNeedsAWornBellAndNoOtherSaviour() {
		// No worn bell, or a bell taken off with unequip, means no rescue. With
		// PreservationProtection set, BellUserMuereSegundaVez stays false.
		Game.command("/kill");
		assertEquals(0, player().m_21223_(), "no bell: no rescue");
		Game.respawn();
		wear(BraretoModItems.BELL_1);
		Game.unequip(0);
		assertFalse(vars().tienebell, "taking the bell off");
		Game.command("/kill");
		assertEquals(0, player().m_21223_());
		Game.respawn();
		wear(BraretoModItems.BELL_1);
		Game.server(() -> data().m_128379_("PreservationProtection", true));
		Game.command("/kill");
		assertFalse(server(() -> MapVariables.get(player().m_9236_()).BellUserMuereSegundaVez), "preservation takes precedence");
	}

	@Test
	void locatorAndRarePaperReadTheShrinePlace() {
		wear(BraretoModItems.BELL_1);
		hold(BraretoModItems.SHRINE_LOCATOR);
		// Before the rescue, the locator's line gives the shrine's x and z with a not-spawned
		// suffix. After the rescue places the shrine, the line ends at the z value.
		useFor(3);
		long x = shrineX(), z = Math.round(server(() -> WorldVariables.get(player().m_9236_()).structureloc_Z));
		assertTrue(lastChat().startsWith("§l§0[???]:§o§f My location is atX: " + x + " Y: ") && lastChat().endsWith(" Z: " + z + " §o§f but i haven't spawned yet"));
		Game.command("/kill");
		useFor(3);
		assertTrue(lastChat().endsWith(" Z: " + z), "after the rescue the suffix is gone");
		// Slot 1 is selected because it holds the paper the rescue gave; using it repeats the
		// shrine's x and uses up the paper.
		Game.hold(1);
		useFor(3);
		assertTrue(lastChat().contains("The paper shows the following coords:X: " + x));
		assertEquals(0, count(BraretoModItems.RARE_PAPER));
	}

	@Test
	void dimensionAndPositionAreTracked() {
		// After one tick at (250, 64, −30), the NBT holds LocX 250, KamuiX 25 (a tenth of x), and
		// kX 2500 and kZ −300 (ten times x and z).
		Game.command("/tp @s 250 64 -30");
		ticks(1);
		assertEquals(250, data().m_128459_("LocX"));
		assertEquals(25, data().m_128459_("KamuiX"));
		assertEquals(2500, data().m_128459_("kX"));
		assertEquals(-300, data().m_128459_("kZ"));
		wear(BraretoModItems.KAMUI_BELL_1);
		// Two ticks before using KAMUI_BELL_1 let the worn bell register. Within 45 ticks the
		// player is in brareto:pocket_dimension, stored as Dimension 3 with the name "???".
		ticks(2);
		key(KEY_Z);
		ticks(45);
		assertEquals("brareto:pocket_dimension", player().m_9236_().m_46472_().m_135782_().toString());
		assertEquals(3, data().m_128459_("Dimension"));
		assertEquals("???", data().m_128461_("DimensionName"));
	}

	@Test
	void entityPositionIsRecordedOnlyWhileEnteringAPortal() {
		Game.command("/summon cow 10 64 3");
		Entity cow = Game.entities().stream().filter(e -> e instanceof LivingEntity).findFirst().orElseThrow();
		ticks(1);
		// A plain tick records no LocX on the cow. Only with enteringportal applied does the move
		// to (20, 64, 3) record LocX 20, KamuiX 2 and kZ 30.
		assertFalse(cow.getPersistentData().m_128441_("LocX"));
		Game.command("/effect give " + cow.m_19879_() + " brareto:enteringportal 2");
		Game.command("/tp " + cow.m_19879_() + " 20 64 3");
		ticks(1);
		assertEquals(20, cow.getPersistentData().m_128459_("LocX"));
		assertEquals(2, cow.getPersistentData().m_128459_("KamuiX"));
		assertEquals(30, cow.getPersistentData().m_128459_("kZ"));
	}

	// ---- helpers ----

	private static void placeShrine() {
		hold(BraretoModItems.SHRINE_OF_CREATION);
		Game.click(new BlockPos(3, 63, 0));
	}

	/** Opens the shrine, turns to the page of the option, picks it and makes the wish. */
	private static void wish(int option) {
		if (!(Game.client().f_91080_ instanceof WishesMenuScreen || Game.client().f_91080_ instanceof WishesMenu2Screen))
			Game.click(SHRINE);
		// Button 1 switches pages. It is pressed when an option above 7 is wanted while page one
		// is shown, or an option of 7 or below while page two is shown.
		if (option > 7 != Game.client().f_91080_ instanceof WishesMenu2Screen)
			Game.press(1);
		// Options 7 and 14 use button 9 on their page. Other page-two options use option − 6 (8
		// gives 2), and page-one options use option + 1 (3 gives 4). Button 0 then confirms.
		Game.press(option == 7 || option == 14 ? 9 : option > 7 ? option - 6 : option + 1);
		Game.press(0);
	}

	/** Opens a menu that nothing in the mod opens, as BootTest does. */
	private static void open(MenuType<?> type) {
		// The menu is opened on the server with a buffer holding (0, 64, 0). The assert then
		// accepts only the two screens this class opens this way.
		Game.server(() -> NetworkHooks.openScreen(player(), new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("menu");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
				return type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(BlockPos.m_274561_(0, 64, 0)));
			}
		}, BlockPos.m_274561_(0, 64, 0)));
		assertTrue(Game.client().f_91080_ instanceof HabilidadItemsScreen || Game.client().f_91080_ instanceof Book0Screen);
	}

	private static ItemStack slot(int i) {
		// The open menu in f_36096_ is cast to a Supplier of an index-to-Slot map and read on the
		// server, so this works only with menus that expose their slots that way.
		return server(() -> ((Supplier<Map<Integer, Slot>>) player().f_36096_).get().get(i).m_7993_());
	}

	private static void useFor(int ticks) {
		Game.use(net.minecraft.world.InteractionHand.MAIN_HAND);
		ticks(ticks);
		Game.release();
	}

	private static int count(Supplier<Item> item) {
		return server(() -> {
			// The count starts with the off hand and then adds every matching stack in f_35974_,
			// so split stacks are summed.
			int n = player().m_21206_().m_41720_() == item.get() ? player().m_21206_().m_41613_() : 0;
			for (ItemStack s : player().m_150109_().f_35974_)
				if (s.m_41720_() == item.get())
					n += s.m_41613_();
			return n;
		});
	}

	private static String lastChat() {
		List<String> chat = player().chat;
		return chat.isEmpty() ? "" : chat.get(chat.size() - 1);
	}

	/**
	 * The shrine's x is rounded to a long so it matches the whole number printed in chat.
	 */
	private long shrineX() {
		return Math.round(server(() -> MapVariables.get(player().m_9236_()).structureloc_X));
	}
}
