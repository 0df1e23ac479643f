/*
 * Plays each bell ability from equipping through to cooldown, driving the game with key presses,
 * commands and tick counts. It then checks the player variables, persistent data tags, effects,
 * sounds and entities left behind. The first group walks whole abilities, and the second pins the
 * rules they rest on, such as strength bands, cooldown gating and dimension limits. Tick counts
 * are part of what is asserted, so changing an ability's timing means changing them here.
 */
package brareto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brareto.client.gui.TeleportationMenuScreen;
import brareto.entity.KamoiPortalEntity;
import brareto.entity.KamoiPortalOutEntity;
import brareto.entity.ReperEntity;
import brareto.entity.RunitBackentityEntity;
import brareto.init.BraretoModItems;
import brareto.init.BraretoModMobEffects;
import brareto.world.inventory.TeleportationMenuMenu;

import host.Game;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** The bell jobs, played from the start: wear a bell, press Z, take hits, die, wait. */
class BellJobsTest extends GameTest {
	// ---- the jobs ----

	@Test
	void abilityKeyRunsTheAbilityThenTheResonance() {
		// Without a bell, Z must emit no resonance sound; once a bell is worn, a press starts a
		// wind-up charge of 5 and plays the resonance.
		ticks(1);
		key(KEY_Z);
		assertFalse(heard("resonance"), "no ability held, no sound");
		wear(BraretoModItems.W_BELL_1);
		ticks(1);
		key(KEY_Z);
		assertEquals(5, data().m_128459_("WindUpCharge"));
		assertTrue(heard("sound brareto:activate.resonance volume 1.0"));
	}

	/**
	 * The first bell worn sets Habilidad 2 and a second bell does not overwrite it; sequitobell
	 * turns true only once a bell comes off.
	 */
	@Test
	void equippingABellGivesItsAbilityOnlyToAPlayerWithout() {
		wear(BraretoModItems.W_BELL_1);
		assertEquals(2, vars().Habilidad);
		assertFalse(vars().sequitobell);
		wear(BraretoModItems.REPULSION_BELL);
		assertEquals(2, vars().Habilidad, "the first ability stays");
		Game.unequip(1);
		assertTrue(vars().sequitobell);
		assertEquals(2, vars().Habilidad);
	}

	/**
	 * BELL_1 only flips sequitobell, while RUN_IT_BACK_V_3 sets Habilidad 1, which survives
	 * unequipping.
	 */
	@Test
	void cosmeticVariantOnlyMarksWhetherABellIsWorn() {
		wear(BraretoModItems.BELL_1);
		Game.unequip(0);
		assertTrue(vars().sequitobell);
		Game.hold(1);
		wear(BraretoModItems.RUN_IT_BACK_V_3);
		assertFalse(vars().sequitobell);
		assertEquals(1, vars().Habilidad);
		Game.unequip(0);
		assertTrue(vars().sequitobell);
		assertEquals(1, vars().Habilidad);
	}

	/**
	 * Using VARIATION_CHANGE_2 for 32 ticks sets strength 2. At that strength, three hits are
	 * counted and cancelled, and the fourth recalls the player to x 0.5 with the marked 15 health
	 * and a 300 cooldown.
	 */
	@Test
	void runItBackMarksAPointAndHitsSendThePlayerBack() {
		hold(BraretoModItems.VARIATION_CHANGE_2);
		Game.use(InteractionHand.MAIN_HAND);
		ticks(32);
		assertEquals(2, vars().FuerzaDeBell);
		Game.hold(1);
		wear(BraretoModItems.BELL_1);
		Game.server(() -> player().m_21153_(15));
		ticks(1);
		key(KEY_Z);
		ticks(2);
		assertTrue(data().m_128471_("RunItBack"));
		assertEquals("thundercall", only(RunitBackentityEntity.class).getTexture());
		Game.command("/tp @s 10 64 10");
		// Each kill, ten ticks apart, raises RunItBackGolpes by one while the player stays at x
		// 10.
		for (int hit = 1; hit <= 3; hit++) {
			ticks(10);
			Game.command("/kill");
			assertEquals(hit, data().m_128459_("RunItBackGolpes"));
		}
		assertEquals(10, player().m_20185_());
		ticks(10);
		Game.command("/kill");
		assertEquals(0.5, player().m_20185_());
		assertEquals(15, player().m_21223_(), "every hit was cancelled and the marked health came back");
		assertEquals(300, vars().bellcd);
		assertFalse(data().m_128471_("RunItBack"));
		assertTrue(Game.server().m_129892_().log.contains("recorded, not carried out: /revive @s"));
	}

	/**
	 * The first press charges 5 and starts an 8-tick cooldown, and a press during it changes
	 * nothing. After 8 ticks, a press spends the charge into phase 1.
	 */
	@Test
	void windUpChargesInTwoPressesToAPhase() {
		wear(BraretoModItems.W_BELL_1);
		ticks(1);
		key(KEY_Z);
		assertEquals(8, vars().bellcd);
		key(KEY_Z);
		assertEquals(5, data().m_128459_("WindUpCharge"), "no charge while cooling down");
		ticks(8);
		key(KEY_Z);
		assertEquals(0, data().m_128459_("WindUpCharge"));
		assertTrue(data().m_128471_("WindUp"));
		assertEquals(1, vars().WindUpFases);
		assertTrue(heard("sound brareto:corruptbell volume 0.3 pitch 2.0"));
	}

	/**
	 * While the screen is open, Z goes to the screen; Escape closes the screen and the server
	 * menu, so the next Z reopens both.
	 */
	@Test
	void teleportationBellOpensItsMenuOnZ() {
		wear(BraretoModItems.TP_BELL_1);
		ticks(1);
		key(KEY_Z);
		assertTrue(Game.client().f_91080_ instanceof TeleportationMenuScreen);
		assertTrue(player().f_36096_ instanceof TeleportationMenuMenu);
		key(KEY_Z);
		assertTrue(Game.client().f_91080_ instanceof TeleportationMenuScreen, "with a screen open the key goes to the screen");
		key(KEY_ESCAPE);
		assertNull(Game.client().f_91080_);
		assertFalse(player().f_36096_ instanceof TeleportationMenuMenu);
		key(KEY_Z);
		assertTrue(player().f_36096_ instanceof TeleportationMenuMenu);
	}

	/**
	 * The zombie 3 blocks away gets three effects and drops its target, while the cow 9 blocks
	 * away gets none. The second press waits out the 10-tick cooldown, then restores the chest
	 * armor, sets a 300 cooldown and returns speed to 0.1.
	 */
	@Test
	void smokeScreenHidesThePlayerAndBlindsWhoIsNear() {
		wear(BraretoModItems.SMOKE_SCREEN_BELL_1);
		Game.server(() -> player().m_150109_().f_35975_.set(2, new ItemStack(Items.DIAMOND_CHESTPLATE)));
		Mob zombie = summon(EntityType.ZOMBIE, 3), cow = summon(EntityType.COW, 9);
		Game.server(() -> zombie.m_6710_(player()));
		ticks(1);
		key(KEY_Z);
		assertTrue(player().m_6844_(EquipmentSlot.CHEST).m_41619_());
		assertEquals(Items.DIAMOND_CHESTPLATE, vars().armor2.m_41720_());
		assertTrue(has(player(), () -> MobEffects.f_19609_) && has(player(), () -> MobEffects.f_19606_));
		assertTrue(has(zombie, () -> MobEffects.f_19610_) && has(zombie, () -> MobEffects.f_19597_) && has(zombie, () -> MobEffects.f_19599_));
		assertNull(zombie.m_5448_());
		assertTrue(cow.activeEffects().isEmpty());
		key(KEY_Z);
		assertTrue(data().m_128471_("smokescreen"), "the second press waits for the 10-tick cooldown");
		ticks(10);
		key(KEY_Z);
		assertFalse(data().m_128471_("smokescreen"));
		assertFalse(has(player(), BraretoModMobEffects.SMOKE_SCREEN) || has(player(), () -> MobEffects.f_19609_));
		assertEquals(Items.DIAMOND_CHESTPLATE, player().m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertEquals(300, vars().bellcd);
		assertEquals(0.1, speed(), 1e-9);
	}

	/**
	 * After the mark, a kill leaves 1 health, swaps the mark effect for rising and lifts the
	 * player above y 64 within 5 ticks; the data tag still saves a second kill.
	 */
	@Test
	void resurrectionMarksThePlayerWhoThenSurvivesDeath() {
		wear(BraretoModItems.RESURECTION_BELL);
		ticks(1);
		key(KEY_Z);
		assertTrue(data().m_128471_("resurrection"));
		assertTrue(has(player(), BraretoModMobEffects.RESURECTION_MARK));
		assertEquals(600, vars().bellcd);
		assertTrue(heard("sound brareto:bellresurection"));
		Game.command("/kill");
		assertEquals(1, player().m_21223_());
		assertFalse(player().isDeadOrDying());
		assertFalse(has(player(), BraretoModMobEffects.RESURECTION_MARK));
		assertTrue(has(player(), BraretoModMobEffects.RISING));
		ticks(5);
		assertTrue(player().m_20186_() > 64, "rising");
		Game.command("/kill");
		assertEquals(1, player().m_21223_(), "the mark is never spent");
	}

	/**
	 * At strength 3 the first lift gives vertical velocity 0.65 and a 360 cooldown. Ten ticks
	 * later a second lift gives 0.7, while the cooldown has counted down to 350 and blocks a new
	 * press.
	 */
	@Test
	void shardBowLiftsTwiceAtStrengthThree() {
		wear(BraretoModItems.SHARD_BOW_BELL);
		setVars(v -> v.FuerzaDeBell = 3);
		ticks(1);
		key(KEY_Z);
		assertEquals(0.65, player().m_20184_().f_82480_, 1e-9);
		assertEquals(360, vars().bellcd);
		assertTrue(has(player(), BraretoModMobEffects.ARROW_SHOOT) && has(player(), BraretoModMobEffects.SHARD_BOW_MARK));
		ticks(10);
		assertEquals(0.7, player().m_20184_().f_82480_, 1e-9);
		key(KEY_Z);
		assertEquals(350, vars().bellcd, "no second use while cooling down");
	}

	/**
	 * With strength 4, 10 stored damage, 10 health and 10 food, the aura entity is gone within 30
	 * ticks. One tick later the ability ends, paying back to 14 health and 12 food and resetting
	 * Damaged to 0.
	 */
	@Test
	void bloodScourgeSpawnsTheAuraAndPaysBackTheStoredDamage() {
		wear(BraretoModItems.REAPER_BELL_1);
		setVars(v -> {
			v.FuerzaDeBell = 4;
			v.Damaged = 10;
		});
		Game.server(() -> {
			player().m_21153_(10);
			player().m_36324_().m_38705_(10);
		});
		ticks(1);
		key(KEY_Z);
		assertTrue(data().m_128471_("Reaper"));
		assertEquals(500, vars().bellcd);
		assertTrue(has(player(), BraretoModMobEffects.REAPER_USER));
		only(ReperEntity.class);
		ticks(30);
		assertTrue(Game.entities().stream().noneMatch(e -> e instanceof ReperEntity));
		ticks(1);
		assertFalse(data().m_128471_("Reaper"));
		assertEquals(14, player().m_21223_());
		assertEquals(12, player().m_36324_().m_38702_());
		assertEquals(0, vars().Damaged);
	}

	/**
	 * Entering from x 250, z -40 lands the player at 25, -4, one tenth of each. Exiting 200 ticks
	 * later returns them to 250, -40 with both kamui tags cleared.
	 */
	@Test
	void kamuiOpensAPortalToThePocketDimensionAndBack() {
		wear(BraretoModItems.KAMUI_BELL_1);
		Game.command("/tp @s 250 64 -40");
		ticks(1);
		key(KEY_Z);
		only(KamoiPortalEntity.class);
		assertEquals(200, vars().bellcd);
		ticks(1);
		assertTrue(has(player(), BraretoModMobEffects.ENTERINGPORTAL));
		ticks(31);
		assertEquals("brareto:pocket_dimension", dimension());
		assertEquals(25, player().m_20185_(), 1e-9);
		assertEquals(-4, player().m_20189_(), 1e-9);
		assertTrue(data().m_128471_("kamui") && data().m_128471_("kamuiuse"));
		assertEquals(3, data().m_128459_("Dimension"));
		ticks(200);
		assertEquals(0.1, speed(), 1e-9);
		key(KEY_Z);
		only(KamoiPortalOutEntity.class);
		ticks(32);
		assertEquals("minecraft:overworld", dimension());
		assertEquals(250, player().m_20185_(), 1e-9);
		assertEquals(-40, player().m_20189_(), 1e-9);
		assertFalse(data().m_128471_("kamui") || data().m_128471_("kamuiuse"));
		ticks(30);
		assertEquals(0.1, speed(), 1e-9);
	}

	/**
	 * At strength 2 the form lasts 100 ticks with speed 0.18 and the chest emptied, and Z toggles
	 * the portal attack on and off. When the form ends, speed and armor come back.
	 */
	@Test
	void portalsFormTogglesItsAttackAndEndsWithALongCooldown() {
		wear(BraretoModItems.BELL_PORTALS);
		setVars(v -> v.FuerzaDeBell = 2);
		Game.server(() -> player().m_150109_().f_35975_.set(2, new ItemStack(Items.DIAMOND_CHESTPLATE)));
		ticks(1);
		key(KEY_Z);
		ticks(1);
		assertEquals(100, player().m_21124_(BraretoModMobEffects.PORTALS.get()).m_19557_());
		assertTrue(has(player(), () -> MobEffects.f_19609_) && has(player(), () -> MobEffects.f_19603_));
		assertEquals(0.18, speed(), 1e-9);
		assertTrue(player().m_6844_(EquipmentSlot.CHEST).m_41619_());
		ticks(10);
		key(KEY_Z);
		ticks(1);
		assertTrue(has(player(), BraretoModMobEffects.PORTAL_ATTACK));
		key(KEY_Z);
		ticks(1);
		assertFalse(has(player(), BraretoModMobEffects.PORTAL_ATTACK));
		ticks(88);
		assertFalse(has(player(), BraretoModMobEffects.PORTALS) || has(player(), () -> MobEffects.f_19609_));
		assertEquals(399, vars().bellcd, "400 added as it ended, one tick counted");
		assertEquals(0.1, speed(), 1e-9);
		assertEquals(Items.DIAMOND_CHESTPLATE, player().m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertTrue(heard("sound brareto:portal_out"));
	}

	// ---- the rules and branches these jobs rest on ----

	@Test
	void resonanceSoundFollowsLegendStrengthAndAvailability() {
		// A legendary player hears the legendary resonance, strength 4 gives the corrupt bell at
		// volume 0.75, and strength 5 charges silently. With resonance unavailable during a
		// cooldown, a press adds no event at all.
		wear(BraretoModItems.W_BELL_1);
		setVars(v -> v.tienelegendary = true);
		ticks(1);
		key(KEY_Z);
		assertTrue(heard("sound brareto:legendary.resonance"));
		setVars(v -> v.FuerzaDeBell = 4);
		// Nine ticks outlast the 8-tick cooldown set by the previous press.
		ticks(9);
		key(KEY_Z);
		assertTrue(heard("sound brareto:corruptbell volume 0.75 pitch 1.0"));
		int before = events();
		setVars(v -> v.FuerzaDeBell = 5);
		ticks(9);
		key(KEY_Z);
		assertEquals(5, data().m_128459_("WindUpCharge"));
		assertEquals(before, events(), "strength 5: the ability runs without a sound");
		setVars(v -> {
			v.FuerzaDeBell = 1;
			v.ResonanceAvailable = false;
			v.bellcd = 3;
		});
		before = events();
		key(KEY_Z);
		assertEquals(before, events(), "cooling down: neither ability nor sound");
	}

	@Test
	void runItBackCountsHitsByStrengthAndOnlyWhileMarked() {
		wear(BraretoModItems.BELL_1);
		setVars(v -> v.FuerzaDeBell = 1);
		Game.command("/effect give @s brareto:player_revive_death 100 0");
		ticks(1);
		key(KEY_Z);
		assertTrue(data().m_128471_("estadowneado"));
		Game.command("/kill");
		ticks(10);
		Game.command("/kill");
		assertFalse(data().m_128471_("RunItBack"), "strength 1 needs two hits");
		assertTrue(has(player(), BraretoModMobEffects.PLAYER_REVIVE_DEATH), "downed before marking stays downed");
		assertFalse(Game.server().m_129892_().log.stream().anyMatch(c -> c.contains("/revive")));
		setVars(v -> v.bellcd = 0);
		Game.server(() -> player().m_21153_(12));
		ticks(10);
		key(KEY_Z);
		Game.command("/kill");
		assertEquals(12, player().m_21223_(), "a marked hit is cancelled");
		assertEquals(1, data().m_128459_("RunItBackGolpes"));
		setVars(v -> v.bellcd = 5);
		key(KEY_Z);
		key(KEY_Z);
		assertFalse(data().m_128471_("RunItBack"), "the recall ignores the cooldown, the mark does not");
		setVars(v -> {
			v.bellcd = 0;
			v.FuerzaDeBell = 0;
		});
		key(KEY_Z);
		Game.command("/kill");
		assertEquals(1, data().m_128459_("RunItBackGolpes"), "strength 0 (not rolled yet) counts no hits");
		assertTrue(data().m_128471_("RunItBack"));
	}

	@Test
	void kamuiAnswersToDimensionStrengthAndTheGround() {
		// A Dimension tag of 4 refuses Kamui with a chat line, a fling reading of 3 and a 200
		// cooldown. In the Nether, strength 2 mutes it with a reading of 2 and strength 3 travels
		// there and back, while the End needs strength 4. At y 75 with air below, the portal opens
		// at y 70.
		wear(BraretoModItems.KAMUI_BELL_1);
		ticks(1);
		Game.server(() -> data().m_128347_("Dimension", 4));
		key(KEY_Z);
		assertTrue(player().chat.contains("The chaotic nature of this place completly negates your resonance..."));
		assertEquals(3, player().m_21124_(BraretoModMobEffects.DIMENSIONALFLING.get()).m_19557_());
		assertEquals(200, vars().bellcd);
		travel(Level.f_46429_);
		setVars(v -> {
			v.bellcd = 0;
			v.FuerzaDeBell = 2;
		});
		key(KEY_Z);
		assertTrue(player().chat.contains("The chaotic nature of this place mutes your resonance..."));
		assertEquals(2, player().m_21124_(BraretoModMobEffects.DIMENSIONALFLING.get()).m_19557_());
		setVars(v -> {
			v.bellcd = 0;
			v.FuerzaDeBell = 3;
		});
		key(KEY_Z);
		assertEquals(1, vars().kamoibeforedimension);
		ticks(32);
		assertEquals("brareto:pocket_dimension", dimension());
		ticks(200);
		key(KEY_Z);
		ticks(32);
		assertEquals("minecraft:the_nether", dimension(), "back where the travel began");
		travel(Level.f_46430_);
		setVars(v -> v.bellcd = 0);
		key(KEY_Z);
		assertTrue(Game.entities().stream().noneMatch(e -> e instanceof KamoiPortalEntity), "the End needs strength 4");
		setVars(v -> {
			v.bellcd = 0;
			v.FuerzaDeBell = 4;
		});
		Game.command("/tp @s 40 75 0");
		key(KEY_Z);
		assertEquals(70, only(KamoiPortalEntity.class).m_20186_(), "six blocks of air below: the portal opens five lower");
	}

	@Test
	void smokeScreenRunningOutRestoresLikeTheSecondPress() {
		// Here the armor starts in index 3. After 220 ticks the screen ends on its own, putting
		// the armor back there with a 299 cooldown.
		wear(BraretoModItems.SMOKE_SCREEN_BELL_1);
		Game.server(() -> player().m_150109_().f_35975_.set(3, new ItemStack(Items.DIAMOND_CHESTPLATE)));
		ticks(1);
		key(KEY_Z);
		ticks(219);
		assertTrue(data().m_128471_("smokescreen"));
		ticks(1);
		assertFalse(data().m_128471_("smokescreen"));
		assertEquals(Items.DIAMOND_CHESTPLATE, player().m_150109_().f_35975_.get(3).m_41720_());
		assertEquals(299, vars().bellcd, "300 set as it ran out, one tick counted");
		assertEquals(0.1, speed(), 1e-9);
		assertTrue(has(player(), () -> MobEffects.f_19606_), "resistance runs its own 300 ticks");
	}

	@Test
	void aWishRevivesOnceAndAMobAlsoRegenerates() {
		// The zombie's wish leaves it at 1 health with three effects and clears its tag, so the
		// next kill removes it. The player's wish also leaves 1 health but without the first of
		// those effects, and the next kill is final.
		Mob zombie = summon(EntityType.ZOMBIE, 2);
		Game.server(() -> {
			zombie.getPersistentData().m_128379_("resurrectionwish", true);
			data().m_128379_("resurrectionwish", true);
		});
		Game.command("/kill " + zombie.m_19879_());
		assertEquals(1, zombie.m_21223_());
		assertTrue(has(zombie, () -> MobEffects.f_19605_) && has(zombie, () -> MobEffects.f_19617_) && has(zombie, BraretoModMobEffects.RISING));
		assertFalse(zombie.getPersistentData().m_128471_("resurrectionwish"));
		ticks(10);
		Game.command("/kill " + zombie.m_19879_());
		assertTrue(zombie.m_213877_());
		Game.command("/kill");
		assertEquals(1, player().m_21223_());
		assertFalse(has(player(), () -> MobEffects.f_19605_));
		ticks(10);
		Game.command("/kill");
		assertTrue(player().isDeadOrDying());
	}

	/**
	 * Strength 0 gives the shard bow only its mark. With Habilidad 7 at strength 1 and 12 stored
	 * damage, a press starts a 400 cooldown, and 31 ticks later health has gone from 10 to 13.
	 */
	@Test
	void weakerBellsPayBackLessAndUnrolledOnesDoLittle() {
		setVars(v -> v.FuerzaDeBell = 0); // a login roll between the bands leaves strength 0
		wear(BraretoModItems.SHARD_BOW_BELL);
		ticks(1);
		key(KEY_Z);
		assertTrue(has(player(), BraretoModMobEffects.SHARD_BOW_MARK));
		assertFalse(has(player(), BraretoModMobEffects.ARROW_SHOOT));
		assertEquals(0, vars().bellcd, "strength 0: only the mark");
		setVars(v -> {
			v.Habilidad = 7;
			v.FuerzaDeBell = 1;
			v.Damaged = 12;
		});
		Game.server(() -> player().m_21153_(10));
		ticks(1);
		key(KEY_Z);
		assertEquals(400, vars().bellcd);
		ticks(31);
		assertEquals(13, player().m_21223_());
		assertEquals(5 + 1.2f, player().m_36324_().m_38722_(), 1e-5);
	}

	// ---- helpers ----

	private static boolean heard(String event) {
		// Matches by substring, so a short name such as "resonance" matches any event containing
		// it.
		return server(() -> player().m_9236_().events.stream().anyMatch(e -> e.contains(event)));
	}

	private static int events() {
		// Serves as a before and after count to prove that a press added no event.
		return server(() -> player().m_9236_().events.size());
	}

	/** Goes to another dimension as a portal would take the player. */
	private static void travel(ResourceKey<Level> to) {
		Game.command("/execute in " + to.m_135782_() + " run tp @s 0.5 64 0.5");
		ticks(1);
	}

	private static boolean has(LivingEntity entity, Supplier<MobEffect> effect) {
		// Taking a Supplier lets registered and vanilla effects be passed the same way, resolved
		// on the server.
		return server(() -> entity.m_21023_(effect.get()));
	}

	private static double speed() {
		// A reading of 0.1 is the player's normal movement speed, which the tests use to show an
		// ability's speed change was undone.
		return server(() -> player().m_21051_(Attributes.f_22279_).m_22115_());
	}

	private static String dimension() {
		return server(() -> player().m_9236_().m_46472_().m_135782_().toString());
	}

	private static <T extends Entity> T only(Class<T> type) {
		List<T> found = Game.entities().stream().filter(type::isInstance).map(type::cast).toList();
		// Fails unless exactly one entity of the type exists, naming the type in the message.
		assertEquals(1, found.size(), type.getSimpleName());
		return found.get(0);
	}

	private static <T extends Mob> T summon(EntityType<T> type, int dx) {
		// Spawns the mob dx blocks along x from the player, at y 64.
		return server(() -> type.m_262496_((ServerLevel) player().m_9236_(), BlockPos.m_274561_(player().m_20185_() + dx, 64, player().m_20189_()), MobSpawnType.COMMAND));
	}
}
