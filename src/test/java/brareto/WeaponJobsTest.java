/*
 * Plays the M4 rifle, the thrown items, the Astral entities, the effects, the enchantments and the
 * game rules through the same scripted host. Tests summon mobs, hold items, press keys and advance
 * ticks, then check health, item damage, effects, persistent data and the level's event log. The
 * M4's item damage counts bullets fired, so the magazine checks read damage. World reads go
 * through server(...). all finds living entities of a class in a box that spans the world, and
 * summon returns the first non-player in the spawn block's 1×2×1 box. letGo runs after each test
 * to release the keys and close any screen.
 */
package brareto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brareto.entity.AstralKhightEntity;
import brareto.entity.AstralKnightProjectileEntity;
import brareto.entity.AstralMeteorEntity;
import brareto.entity.BalaProjectileEntity;
import brareto.entity.PileEntity;
import brareto.entity.WayPoint1Entity;
import brareto.init.BraretoModBlocks;
import brareto.init.BraretoModItems;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import host.Game;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The M4, the other items and the Astral entities, effects, enchantments and the game rules, played from the start. */
class WeaponJobsTest extends GameTest {
	// ---- the M4 ----

	@Test
	void holdingTheFireKeyShootsEveryFourTicksAfterTwoTicksOfWindUp() {
		// The cow stands six blocks along z, in the line of fire.
		LivingEntity cow = summon("minecraft:cow", 0, 64, 6);
		hold(BraretoModItems.M_4);
		// A key press applies DISPARANDO and sets the disparando flag at once, before any tick.
		Game.key(KEY_LSUPER, true);
		assertTrue(has(player(), BraretoModMobEffects.DISPARANDO) && data().m_128471_("disparando"));
		// Two ticks of wind-up fire nothing, so damage stays 0.
		ticks(2);
		assertEquals(0, held().m_41773_());
		ticks(1);
		assertEquals(1, held().m_41773_(), "one bullet is one point of damage");
		assertEquals(1, all(BalaProjectileEntity.class).size());
		assertTrue(heard("sound brareto:shootrifle "));
		// Bullets come four ticks apart, on ticks 3, 7 and so on, so damage reaches 2.
		ticks(4);
		assertEquals(2, held().m_41773_());
		assertEquals(12, cow.m_21223_(), "the first bullet hit the cow at 4 blocks a tick for 2");
		Game.key(KEY_LSUPER, false);
		// Releasing the key removes both the effect and the flag, and the eight quiet ticks after
		// show no more shots.
		assertFalse(has(player(), BraretoModMobEffects.DISPARANDO) || data().m_128471_("disparando"));
		ticks(8);
		assertEquals(2, held().m_41773_());
	}

	@Test
	void aimingSwapsTheM4AndKeepsItsAmmo() {
		hold(BraretoModItems.M_4);
		Game.key(KEY_LSUPER, true);
		// Seven ticks of fire give two shots, on ticks 3 and 7.
		ticks(7);
		Game.key(KEY_LSUPER, false);
		// Key 0 swaps the held M4 for M4_AIM and applies a vanilla effect together with RAFAGA_CD.
		Game.key(KEY_0, true);
		assertEquals(BraretoModItems.M_4_AIM.get(), held().m_41720_());
		assertTrue(has(player(), () -> MobEffects.f_19597_) && has(player(), BraretoModMobEffects.RAFAGA_CD));
		ticks(6);
		// The two shots carry over as the aim item's damage, and holding aim fires no more.
		assertEquals(2, held().m_41773_(), "the aim item carries the two shots fired, and only those");
		Game.key(KEY_0, false);
		assertEquals(BraretoModItems.M_4.get(), held().m_41720_());
		assertFalse(has(player(), () -> MobEffects.f_19597_));
		ticks(6);
		assertEquals(2, held().m_41773_());
		// Exactly one non-empty stack remains in the list, so the swaps neither duplicated nor
		// dropped the gun.
		assertEquals(1, server(() -> player().m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).count()));
	}

	@Test
	void reloadRefillsTheHeldM4() {
		hold(BraretoModItems.M_4);
		// Damage 30 counts as an empty magazine, since six ticks of fire spawn no bullet.
		setDamage(30);
		Game.key(KEY_LSUPER, true);
		ticks(6);
		assertEquals(0, all(BalaProjectileEntity.class).size(), "an empty magazine fires nothing");
		// R sets damage back to 0 at once, and with fire still held a bullet follows three ticks
		// later.
		key(KEY_R);
		assertEquals(0, held().m_41773_());
		ticks(3);
		assertEquals(1, all(BalaProjectileEntity.class).size());
	}

	@Test
	void m4KeysCheckWhatIsHeldAndHowThePlayerStands() {
		// With a relic sword in hand, the fire, aim and reload keys change neither the effects nor
		// the item.
		hold(BraretoModItems.RELIC_SWORD);
		key(KEY_LSUPER);
		key(KEY_0);
		key(KEY_R);
		assertFalse(has(player(), BraretoModMobEffects.DISPARANDO));
		assertEquals(BraretoModItems.RELIC_SWORD.get(), held().m_41720_());
		Game.hold(1);
		hold(BraretoModItems.M_4);
		// Crouching is set on the server, where the shot reads it.
		Game.server(() -> player().m_20260_(true));
		Game.key(KEY_LSUPER, true);
		ticks(3);
		assertTrue(heard("sound brareto:shootrifle2"), "crouched, the second sound and a tighter spread");
	}

	// ---- items ----

	@Test
	void relicSwordHitsForEighteen() {
		// One hit leaves the zombie at 2, so the sword deals 18 from a zombie's 20.
		LivingEntity zombie = summon("minecraft:zombie", 0, 64, 2);
		hold(BraretoModItems.RELIC_SWORD);
		Game.attack(zombie.m_19879_());
		assertEquals(2, zombie.m_21223_());
		// Ten ticks let the hurt time pass, so the second hit lands in full.
		ticks(10);
		Game.attack(zombie.m_19879_());
		assertFalse(zombie.m_6084_());
	}

	@Test
	void throwablesMarkWhatTheyHit() {
		LivingEntity cow = summon("minecraft:cow", 0, 64, 6);
		// A pitch of 5 tilts the look slightly down, toward the cow.
		look(0, 5);
		Game.give(new ItemStack(BraretoModItems.SOUL_VOLUNTEE.get(), 2));
		// Of two Soul Voluntee stacked, one is thrown and one stays.
		throwHeld();
		assertEquals(1, held().m_41613_());
		assertTrue(cow.getPersistentData().m_128471_("resurrectionwish") && has(cow, () -> MobEffects.f_19619_));
		Game.hold(1);
		hold(BraretoModItems.ANNOYING_SPARK_THROWER);
		throwHeld();
		// Each Annoying Spark Thrower throw costs one point of item damage.
		assertEquals(1, held().m_41773_());
		assertTrue(cow.m_146909_() < -80, "the cow is made to look up at y 90");
		Game.hold(2);
		hold(BraretoModItems.RESURECTION_PARTICLE);
		throwHeld();
		assertTrue(cow.getPersistentData().m_128471_("resurrection"));
	}

	// ---- entities ----

	@Test
	void theMeteorFallsExplodesAndBringsTheKnight() {
		hold(BraretoModItems.ASTRAL_METEOR_SPAWN_EGG);
		// Clicking the top of the ground block at y 63 uses the egg there.
		Game.click(new BlockPos(0, 63, 0));
		AstralMeteorEntity meteor = all(AstralMeteorEntity.class).get(0);
		assertTrue(meteor.m_20186_() > 160 && has(meteor, BraretoModMobEffects.REPULSION_MARK));
		// Waits at most 600 ticks for the meteor to fall and die.
		for (int i = 0; i < 600 && meteor.m_6084_(); i++)
			ticks(1);
		assertFalse(meteor.m_6084_());
		assertTrue(heard("explosion 25.0"));
		// The knight is not there right after the blast; it appears within 21 ticks, within one
		// block of the meteor's x.
		assertEquals(0, all(AstralKhightEntity.class).size());
		ticks(21);
		AstralKhightEntity knight = all(AstralKhightEntity.class).get(0);
		assertEquals(1, knight.getPersistentData().m_128459_("AtackMode"));
		assertEquals(meteor.m_20185_(), knight.m_20185_(), 1);
	}

	@Test
	void theKnightStrikesAllAroundItThenThrowsFromAfar() {
		// The cow stands at 3 and the knight spawns at 2, so both the cow and the player are
		// inside the strike's 6-block reach.
		LivingEntity cow = summon("minecraft:cow", 3, 64, 0);
		hold(BraretoModItems.ASTRAL_KHIGHT_SPAWN_EGG);
		Game.click(new BlockPos(2, 63, 0));
		AstralKhightEntity knight = all(AstralKhightEntity.class).get(0);
		// After 25 ticks nothing has been hit yet, and the strike lands on the 26th.
		ticks(25);
		assertTrue(player().m_6084_(), "eleven ticks of anger and fourteen of wind-up");
		assertEquals("swing", knight.animationprocedure, "one swing chosen for the whole wind-up");
		ticks(1);
		assertFalse(player().m_6084_() || cow.m_6084_(), "25 to everything within 6 blocks");
		assertTrue(has(knight, BraretoModMobEffects.GOLEM_ATK_CD));
		assertEquals(1, knight.getPersistentData().m_128459_("AttackCount"));
		Game.respawn();
		// At 12.5 the player is out of melee reach; the wait lasts up to 40 ticks for a bolt to
		// appear.
		Game.command("/tp @s 12.5 64 0.5");
		for (int i = 0; i < 40 && all(AstralKnightProjectileEntity.class).isEmpty(); i++)
			ticks(1);
		assertTrue(player().m_6084_(), "far away only the bolt can reach");
		assertEquals(1, all(AstralKnightProjectileEntity.class).size());
		ticks(8);
		assertFalse(player().m_6084_(), "the bolt flies 2 blocks a tick and hits for 40");
	}

	@Test
	void thePileLaunchesThenLeavesWasteland() {
		// Knight and pile share a spot, so the pile's launch catches the knight.
		Game.command("/summon brareto:astral_khight 10 64 0");
		Game.command("/summon brareto:pile 10 64 0");
		AstralKhightEntity knight = all(AstralKhightEntity.class).get(0);
		PileEntity pile = all(PileEntity.class).get(0);
		ticks(4);
		assertEquals(300, knight.m_21223_());
		ticks(1);
		assertTrue(knight.m_21223_() == 292 && knight.m_20184_().f_82480_ > 1, "at tick 5: 10 damage (8 through its armour 10), once, and thrown up");
		assertEquals(0, knight.m_20184_().f_82481_, "its horizontal motion kept, though it stands in two of the boxes");
		// 16 more ticks end the pile and leave wasteland two blocks above its base.
		ticks(16);
		assertFalse(pile.m_6084_());
		assertEquals(BraretoModBlocks.DIMENSIONAL_WASTELAND.get(), server(() -> player().m_9236_().m_8055_(new BlockPos(10, 66, 0)).m_60734_()));
	}

	@Test
	void waypointMarkerCarriesTheCodeAndStaysImmune() {
		// wp_holder is set before the summon, since the marker copies it into Point1Code as it
		// spawns.
		Game.server(() -> BraretoModVariables.MapVariables.get(player().m_9236_()).wp_holder = 7);
		Game.command("/summon brareto:way_point_1 0 64 3");
		WayPoint1Entity mark = all(WayPoint1Entity.class).get(0);
		assertEquals(7, mark.getPersistentData().m_128459_("Point1Code"));
		ticks(2);
		// The marker gains INMUNITY within two ticks.
		assertTrue(has(mark, BraretoModMobEffects.INMUNITY));
	}

	// ---- effects ----

	@Test
	void relocateClimbsOneBlockATickToOpenSky() {
		// At y 60 the player is inside stone.
		Game.command("/tp @s 0.5 60 0.5");
		ticks(2);
		assertEquals(60, player().m_20186_(), "without it the player stays in the stone");
		// The effect lasts far longer than the test, yet it is gone six ticks later: it climbs one
		// block a tick from 60 to 64, then ends in open sky.
		Game.command("/effect give @s brareto:relocate 10");
		// INMUNITY comes with the effect at once and lasts 5 ticks past its end.
		assertTrue(has(player(), BraretoModMobEffects.INMUNITY));
		ticks(1);
		assertEquals(61, player().m_20186_());
		ticks(3);
		assertEquals(64, player().m_20186_());
		ticks(2);
		assertFalse(has(player(), BraretoModMobEffects.RELOCATE));
		ticks(5);
		assertFalse(has(player(), BraretoModMobEffects.INMUNITY), "immunity goes 5 ticks after");
	}

	@Test
	void risingLiftsAPlayerAndOnlyDecoratesOthers() {
		LivingEntity cow = summon("minecraft:cow", 3, 64, 0);
		Game.command("/effect give @s brareto:rising 2");
		Game.command("/effect give " + cow.m_19879_() + " brareto:rising 2");
		ticks(10);
		assertTrue(player().m_20186_() > 64.5);
		// The cow stays at 64 while the player rises, and both show the rising particles.
		assertEquals(64, cow.m_20186_());
		assertTrue(heard("particles brareto:rise_particle"));
	}

	@Test
	void dimensionalFlingThrowsAlongTheLook() {
		// A yaw of -90 faces positive x.
		look(-90, 0);
		Game.command("/effect give @s brareto:dimensionalfling 1");
		// AngleDX is stored as the effect is given, before any tick runs.
		assertEquals(1, data().m_128459_("AngleDX"), 1e-9);
		ticks(1);
		assertEquals(1.7, player().m_20185_(), 1e-6);
	}

	@Test
	void rafagaCooldownCountsTheBurstDownAndEndsAtZero() {
		hold(BraretoModItems.M_4);
		Game.key(KEY_LSUPER, true);
		ticks(3);
		Game.key(KEY_LSUPER, false);
		// Rafaga stands at 2 after three ticks of fire; aiming then starts RAFAGA_CD, which counts
		// it down.
		assertEquals(2, data().m_128459_("Rafaga"));
		Game.key(KEY_0, true);
		ticks(2);
		assertEquals(0, data().m_128459_("Rafaga"));
		assertTrue(has(player(), BraretoModMobEffects.RAFAGA_CD), "4 ticks long");
		ticks(1);
		// The effect would last 4 ticks, but it ends the tick after Rafaga hits 0 and clears
		// RafagaCD.
		assertFalse(has(player(), BraretoModMobEffects.RAFAGA_CD), "ended early at zero");
		assertFalse(data().m_128471_("RafagaCD"));
	}

	// ---- enchantments ----

	@Test
	void resonanceEdgeCutsTheCooldownOnAKill() {
		holdEnchanted("brareto:resonance_edge", 3);
		LivingEntity zombie = summon("minecraft:zombie", 0, 64, 2);
		kill(zombie);
		// With bellcd at 0, a kill leaves it at 0.
		assertEquals(0, vars().bellcd, "no cooldown running, none set");
		setVars(v -> v.bellcd = 2200);
		zombie = summon("minecraft:zombie", 0, 64, 2);
		kill(zombie);
		// From 2200, a kill with level 3 leaves 6.
		assertEquals(6, vars().bellcd);
	}

	@Test
	void astralGivesOneBlessingOnAKill() {
		holdEnchanted("brareto:astral", 1);
		LivingEntity zombie = summon("minecraft:zombie", 0, 64, 2);
		kill(zombie);
		// Exactly one of the six listed vanilla effects is given.
		assertEquals(1, server(() -> player().activeEffects().keySet().stream()
				.filter(List.of(MobEffects.f_19600_, MobEffects.f_19617_, MobEffects.f_19596_, MobEffects.f_19606_, MobEffects.f_19605_, MobEffects.f_19601_)::contains).count()));
	}

	@Test
	void resonanceEdgeGoesOnlyOnAWeaponUpToLevel3AndNeverBesideLooting() {
		hold(BraretoModItems.BELL_1);
		// The command returns how many targets it enchanted, so 0 means it was refused.
		assertEquals(0, Game.command("/enchant @s brareto:resonance_edge"), "a bell is no weapon");
		Game.hold(1);
		hold(BraretoModItems.RELIC_SWORD);
		// Level 4 is above the maximum of 3 and is refused.
		assertEquals(0, Game.command("/enchant @s brareto:resonance_edge 4"));
		assertEquals(1, Game.command("/enchant @s minecraft:looting"));
		assertEquals(0, Game.command("/enchant @s brareto:resonance_edge 1"));
		// The stack holds looting alone, so the refused enchantment left no trace.
		assertEquals("1 brareto:relic_sword minecraft:looting 1", player().m_21205_().toString());
	}

	@Test
	void astralOnAWornChestplateTakesFourFifthsOffWhatItsArmourLets() {
		Game.give(new ItemStack(Items.DIAMOND_CHESTPLATE));
		Game.command("/enchant @s brareto:astral");
		// Using the chestplate equips it and empties the hand.
		Game.use(InteractionHand.MAIN_HAND);
		assertTrue(player().m_21205_().m_41619_());
		LivingEntity zombie = summon("minecraft:zombie", 0, 64, 2);
		Game.hitBy(zombie.m_19879_(), 10);
		// Worked through: 8.4 × (1 − 0.8) = 1.68, so health ends at 20 − 1.68 = 18.32.
		assertEquals(20 - 10 * (1 - 4 / 25f) * (1 - 20 / 25f), player().m_21223_(), 1e-4); // armour 8, toughness 2: 10 -> 8.4; protection 25, capped at 20
	}

	// ---- game rules ----

	@Test
	void wishRulesDecideWhatTheShrineGives() {
		// The shrine goes on top of block (2, 63, 0), at SHRINE.
		placeShrine();
		Game.command("/gamerule enchantStonePrice 2");
		// With enchantStonePrice at 2, wish 13 asks for song fragments instead of granting.
		wish(13);
		assertTrue(chat("You need 2"), "a price above 1 asks for song fragments");
		Game.command("/gamerule annoyingSpark false");
		wish(10);
		// With annoyingSpark off, wish 10 is refused with a chat line, tienedeseo is cleared and
		// no thrower is given.
		assertTrue(chat("Your naughtiness") && !vars().tienedeseo);
		assertEquals(List.of(), inventory(), "no spark thrower");
	}

	// ---- helpers ----

	/** Key mappings outlive a world: let go of every key a test may have left down. */
	@AfterEach
	void letGo() {
		// The screen is closed first so the key releases reach the game, not a menu.
		Game.client().m_91152_(null);
		for (int key : new int[] { KEY_LSUPER, KEY_0, KEY_R })
			Game.key(key, false);
	}

	/**
	 * One block above the clicked block, where placeShrine puts the shrine.
	 */
	private static final BlockPos SHRINE = new BlockPos(2, 64, 0);

	private static void placeShrine() {
		hold(BraretoModItems.SHRINE_OF_CREATION);
		// Finds the shrine's slot so that slot can be selected before the click, then slot 0 is
		// reselected.
		int slot = server(() -> player().m_150109_().f_35974_.stream().map(ItemStack::m_41720_).toList().indexOf(BraretoModItems.SHRINE_OF_CREATION.get()));
		Game.hold(slot);
		Game.click(new BlockPos(2, 63, 0));
		Game.hold(0);
	}

	/** Right-clicks the shrine, picks the wish on its page and makes it. */
	private static void wish(int option) {
		Game.click(SHRINE);
		// Options above 7 are on the second page, which button 1 opens.
		if (option > 7)
			Game.press(1);
		// For example, option 13 gives row 6 and button 7, option 10 gives row 3 and button 4, and
		// option 7 gives row 7, which maps to button 9 rather than 8.
		int row = option > 7 ? option - 7 : option;
		Game.press(row == 7 ? 9 : row + 1);
		// Button 0 makes the chosen wish.
		Game.press(0);
	}

	private static List<String> inventory() {
		// Lists the non-empty stacks as strings, so an empty inventory compares equal to an empty
		// list.
		return server(() -> player().m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::toString).toList());
	}

	private static boolean chat(String part) {
		return player().chat.stream().anyMatch(c -> c.contains(part));
	}

	/** Two full hits, as far apart as the target's hurt time. */
	private static void kill(LivingEntity mob) {
		// The ten ticks between the hits let the hurt time pass, so both land in full.
		Game.attack(mob.m_19879_());
		ticks(10);
		Game.attack(mob.m_19879_());
		assertFalse(mob.m_6084_());
	}

	private static ItemStack held() {
		// The main-hand stack is read on the server thread.
		return server(() -> player().m_21205_());
	}

	private static void setDamage(int damage) {
		// Sets the main-hand stack's damage, which the M4 reads as bullets already fired.
		Game.server(() -> player().m_21205_().m_41721_(damage));
	}

	/** Right click, hold for five ticks, let go, and let the throw fly. */
	private static void throwHeld() {
		// The five-tick hold and the three ticks after give the throw time to land.
		Game.use(InteractionHand.MAIN_HAND);
		ticks(5);
		Game.release();
		ticks(3);
	}

	/** Holds a relic sword and enchants it with the command. */
	private static void holdEnchanted(String enchantment, int level) {
		hold(BraretoModItems.RELIC_SWORD);
		// The command must return 1, meaning it enchanted one target.
		assertEquals(1, Game.command("/enchant @s " + enchantment + " " + level));
	}

	/** What the example's look does. */
	private static void look(float yaw, float pitch) {
		Game.server(() -> {
			// Yaw and pitch are set on the server thread, where the effects and throws read them.
			player().m_146922_(yaw);
			player().m_146926_(pitch);
		});
	}

	private static LivingEntity summon(String id, int x, int y, int z) {
		Game.command("/summon " + id + " " + x + " " + y + " " + z);
		// Searches only the spawn block's 1×2×1 box and skips players, so the new mob is found
		// even with the player close by.
		return server(() -> player().m_9236_().m_6443_(LivingEntity.class, new AABB(x, y, z, x + 1, y + 2, z + 1), e -> !(e instanceof net.minecraft.world.entity.player.Player)).get(0));
	}

	private static <T extends Entity> List<T> all(Class<T> type) {
		// The box covers ±3e7 on each axis, and only living entities are kept.
		return server(() -> player().m_9236_().m_6443_(type, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), e -> e.m_6084_()));
	}

	private static boolean has(LivingEntity entity, Supplier<? extends MobEffect> effect) {
		// The effect is checked on the server thread against the registry supplier's value.
		return server(() -> entity.m_21023_(effect.get()));
	}

	private static boolean heard(String event) {
		// Matches any logged event that contains the text, so a prefix such as "explosion 25.0" is
		// enough.
		return server(() -> player().m_9236_().events.stream().anyMatch(e -> e.contains(event)));
	}
}
