/*
 * Plays the bell abilities through the GameTest input helpers. Each test sets strength
 * (FuerzaDeBell) and variation (TipoDeBell) through setVars, wears a bell, presses KEY_Z and
 * advances ticks. It then checks player variables, persistent NBT, spawned aura entities and
 * recorded world events. The private helpers wrap common steps: use selects a hotbar slot and
 * holds right click, summon reads the new entity's id from the command log, kill repeats attacks,
 * and bell, map, all, one and base read state. Each test starts from the fresh world seeded with
 * 1, so tick counts and rolled values repeat from run to run.
 */
package brareto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brareto.entity.BellAuraVowEntity;
import brareto.entity.BellauraCorruptEntity;
import brareto.entity.PaybackAuraEntity;
import brareto.entity.PreservationAuraEntity;
import brareto.entity.SacredFieldAuraEntity;
import brareto.init.BraretoModItems;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import host.Game;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

/** The later bell abilities, the cooldown, the strength and variation rolls and items, the meter, awakening and the bell auras. */
class ResonanceJobsTest extends GameTest {
	// ---- helpers ----

	/** Takes the item in hand (from the hotbar, or into an empty slot) and keeps right click down for that many ticks, then lets go. */
	private static void use(Supplier<Item> item, int ticks) {
		// The slot is the first hotbar index from 0 to 8 already holding the item, otherwise the
		// first empty index.
		int slot = server(() -> IntStream.range(0, 9).filter(i -> player().m_150109_().f_35974_.get(i).m_41720_() == item.get()).findFirst()
				.orElse(IntStream.range(0, 9).filter(i -> player().m_150109_().f_35974_.get(i).m_41619_()).findFirst().orElseThrow()));
		Game.hold(slot);
		// If the chosen slot holds nothing, the item is given into it, so a test need not give the
		// item first.
		if (player().m_21205_().m_41619_())
			hold(item);
		// Right click stays down for exactly the given number of ticks before release. Items that
		// act only after a full hold (32 ticks in the changer tests) therefore fire only when
		// ticks reaches that count.
		Game.use(InteractionHand.MAIN_HAND);
		ticks(ticks);
		Game.release();
	}

	private static void bell(Supplier<Item> bell, double strength, double variation) {
		// The variables are set and synced before the bell is worn, so the worn bell already
		// carries the chosen strength and variation.
		setVars(v -> {
			v.FuerzaDeBell = strength;
			v.TipoDeBell = variation;
		});
		wear(bell);
	}

	private static BraretoModVariables.MapVariables map() {
		return server(() -> BraretoModVariables.MapVariables.get(player().m_9236_()));
	}

	private static <T extends Entity> List<T> all(Class<T> type) {
		return Game.entities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	private static <T extends Entity> T one(Class<T> type) {
		List<T> found = all(type);
		assertEquals(1, found.size(), type.getSimpleName());
		return found.get(0);
	}

	private static double base(Attribute attribute) {
		return player().m_21051_(attribute).m_22115_();
	}

	private static String lastChat() {
		List<String> chat = player().chat;
		return chat.isEmpty() ? "" : chat.get(chat.size() - 1);
	}

	private static void sneak(boolean on) {
		Game.server(() -> player().m_20260_(on));
	}

	/** Summons an entity with a command and returns it. */
	private static LivingEntity summon(String type, double x, double y, double z) {
		Game.command("/summon " + type + " " + x + " " + y + " " + z);
		// The last line of the command log is expected to end in '#' followed by the id. The text
		// after the first '#' is parsed and matched against the ids of the live entities.
		String line = Game.server().m_129892_().log.get(Game.server().m_129892_().log.size() - 1);
		int id = Integer.parseInt(line.substring(line.indexOf('#') + 1));
		return (LivingEntity) Game.entities().stream().filter(e -> e.m_19879_() == id).findFirst().orElseThrow();
	}

	private static void kill(LivingEntity victim) {
		// Attacks stop when the victim dies or after 100 hits. The assert that follows fails the
		// test if 100 hits did not kill it.
		for (int hit = 0; hit < 100 && victim.m_6084_(); hit++) {
			Game.attack(victim.m_19879_());
			ticks(10); // a hit within half the invulnerable time of the last deals nothing more
		}
		assertFalse(victim.m_6084_(), "still alive: " + victim);
	}

	private static boolean has(LivingEntity entity, Supplier<? extends net.minecraft.world.effect.MobEffect> effect) {
		return server(() -> entity.m_21023_(effect.get()));
	}

	// ---- Sacred Field ----

	@Test
	void sacredFieldTogglesItsModeWhenSneakingAndOtherwisePlacesAnAura() {
		bell(BraretoModItems.BELL_SACRED, 1, 1);
		// While sneaking, the Z press only switches the mode. SacredMode becomes 1, bellcd stays 0
		// and no aura appears.
		sneak(true);
		key(KEY_Z);
		assertEquals("Sacred field now effect to: \u00A73\u00A7lOnly owner", lastChat());
		assertEquals(1, vars().SacredMode);
		assertEquals(0, vars().bellcd);
		assertTrue(all(SacredFieldAuraEntity.class).isEmpty());
		sneak(false);
		// Without sneaking, the same press places a single aura and sets bellcd to 1000 at
		// strength 1.
		key(KEY_Z);
		SacredFieldAuraEntity aura = one(SacredFieldAuraEntity.class);
		assertFalse(map().sacred_share_Gvalue);
		assertEquals(1000, vars().bellcd);
		assertEquals(650, aura.getPersistentData().m_128459_("sacred_life"));
		assertFalse(aura.getPersistentData().m_128471_("ShareSacred"));
		assertEquals(data().m_128459_("Ownership"), aura.getPersistentData().m_128459_("Ownership"));
		assertEquals("start", aura.animationprocedure);
		// After one tick sacred_life has gone from 650 to 649, so it drops by one each tick. After
		// 650 more ticks it has run out and the aura is removed.
		ticks(1);
		assertEquals(649, aura.getPersistentData().m_128459_("sacred_life"));
		assertTrue(aura.m_21023_(BraretoModMobEffects.INMUNITY.get()) && aura.m_21023_(MobEffects.f_19591_));
		key(KEY_Z); // cooldown: nothing
		assertEquals(1, all(SacredFieldAuraEntity.class).size());
		ticks(650);
		assertTrue(all(SacredFieldAuraEntity.class).isEmpty());
	}

	// ---- Sacred blessing ----

	@Test
	void touchingAVariation2AuraRaisesMaxHealthUntilTheBlessingFades() {
		// At strength 2, variation 2 the aura appears where the player stands. One tick of contact
		// raises the base of Attributes.f_22276_ from 20 to 28 and sets bless2 and blesslock2.
		bell(BraretoModItems.BELL_SACRED, 2, 2);
		key(KEY_Z);
		ticks(1);
		assertEquals(28, base(Attributes.f_22276_));
		assertTrue(vars().bless2 && vars().blesslock2);
		assertTrue(player().m_21023_(BraretoModMobEffects.SACRED_BLESSING.get()));
		assertEquals("sacredfield2", one(SacredFieldAuraEntity.class).getTexture());
		// Teleporting 30 blocks away ends contact. The bonus holds for 29 more ticks and is
		// removed on the 30th, bringing the base back to 20 and clearing both flags.
		Game.command("/tp @s 30 64 30");
		ticks(29);
		assertEquals(28, base(Attributes.f_22276_));
		ticks(1);
		assertEquals(20, base(Attributes.f_22276_));
		assertFalse(vars().bless2 || vars().blesslock2);
	}

	@Test
	void steppingIntoAnotherVariationsAuraWhileBlessedAddsItsBonusAtOnce() {
		// SacredMode 1 is set first, so the variation 4 aura blesses its owner. After a 20-block
		// move, the cooldown is cleared and the variation is switched to 3 while the first
		// blessing still runs.
		setVars(v -> v.SacredMode = 1);
		bell(BraretoModItems.BELL_SACRED, 1, 4);
		key(KEY_Z);
		ticks(1);
		assertTrue(vars().blesslock4);
		Game.command("/tp @s ~20 ~ ~");
		setVars(v -> {
			v.bellcd = 0;
			v.TipoDeBell = 3;
		});
		key(KEY_Z);
		ticks(1);
		assertTrue(vars().bless3 && vars().blesslock3, "the renewed blessing runs its start again");
		// One tick of contact with the variation 3 aura is enough for the base of
		// Attributes.f_22281_ to read 4.
		assertEquals(4, base(Attributes.f_22281_));
	}

	// ---- PayBack ----

	@Test
	void paybackStoresTheHitsTakenWhileOnReturnsThemToTheAttackerAndHealsHalfAtStrength4() {
		// Strength 4 is used so that the later return heals half of the stored damage.
		bell(BraretoModItems.PAYBACK_BELL, 4, 1);
		LivingEntity zombie = summon("minecraft:zombie", 2, 64, 0.5);
		Game.hitBy(zombie.m_19879_(), 4);
		assertEquals(0, data().m_128459_("PaybackDamageHealing"), "a hit before the bell is used is not stored");
		// Ten ticks pass before Z so the next hit is not swallowed by the invulnerable time left
		// from the first.
		ticks(10);
		key(KEY_Z);
		PaybackAuraEntity aura = one(PaybackAuraEntity.class);
		assertEquals(260, vars().bellcd);
		assertTrue(data().m_128471_("Payback"));
		assertEquals(data().m_128459_("Ownership"), aura.getPersistentData().m_128459_("Ownership"));
		assertEquals("start", aura.animationprocedure);
		assertTrue(has(aura, BraretoModMobEffects.INMUNITY));
		// The 6-damage hit taken while Payback is on is stored on the attacker as
		// PaybackDamageRecived 6. m_21223_ then reads 10, which is 20 − 4 − 6.
		Game.hitBy(zombie.m_19879_(), 6);
		assertEquals(10, player().m_21223_());
		assertEquals(6, zombie.getPersistentData().m_128459_("PaybackDamageRecived"));
		ticks(1);
		assertEquals(65, aura.m_20186_()); // pinned one block above the owner's LocY
		// Nothing is returned for 38 more ticks. On the 40th tick after Z, the stored 6 is dealt
		// to the zombie (20 to 14) and half of it, 3, heals the player (10 to 13); then the flag
		// and the stored healing are cleared.
		ticks(38);
		assertEquals(10, player().m_21223_());
		assertEquals(20, zombie.m_21223_());
		ticks(1);
		assertEquals(13, player().m_21223_());
		assertEquals(14, zombie.m_21223_());
		assertFalse(data().m_128471_("Payback"));
		assertEquals(0, data().m_128459_("PaybackDamageHealing"));
		// The aura switches to its end animation two ticks later and is gone 21 ticks after that.
		// The zombie still at 14 after 20 more ticks shows nothing is returned a second time.
		ticks(2);
		assertEquals("end", aura.animationprocedure);
		ticks(21);
		assertTrue(all(PaybackAuraEntity.class).isEmpty());
		ticks(20);
		assertEquals(14, zombie.m_21223_(), "returned once");
	}

	// ---- Preservation ----

	@Test
	void preservationSpawnsAnAuraNextTickThatProtectsWhoTouchesItForItsLifetime() {
		// The press at once sets bellcd 400 and PreservationLifeLength 200 on the player. The aura
		// itself only appears on the next tick, carrying the same lifetime and the "use"
		// animation.
		bell(BraretoModItems.PRESERVATION, 4, 1);
		key(KEY_Z);
		assertEquals(400, vars().bellcd);
		assertEquals(200, data().m_128459_("PreservationLifeLength"));
		assertTrue(all(PreservationAuraEntity.class).isEmpty());
		ticks(1);
		PreservationAuraEntity aura = one(PreservationAuraEntity.class);
		assertEquals("use", aura.animationprocedure);
		assertEquals(200, aura.getPersistentData().m_128459_("PreservationLifeLength"));
		// A tick of contact copies the protection to the player: the flag is set,
		// PreservationStregth equals the strength 4, and PRESERVATION_PROTECTION is applied.
		ticks(1);
		assertTrue(data().m_128471_("PreservationProtection"));
		assertEquals(4, data().m_128459_("PreservationStregth"));
		assertEquals("preservationauracorrupt", aura.getTexture());
		assertTrue(player().m_21023_(BraretoModMobEffects.PRESERVATION_PROTECTION.get()));
		// After its 200-tick lifetime the aura plays "end" and is removed 11 ticks later. The
		// player's protection is timed from the last touch, so it still holds 199 ticks on and is
		// cleared within two more.
		ticks(200);
		assertEquals("end", aura.animationprocedure);
		ticks(11);
		assertTrue(all(PreservationAuraEntity.class).isEmpty());
		ticks(199);
		assertTrue(data().m_128471_("PreservationProtection"), "protected for the lifetime after the last touch");
		ticks(2);
		assertFalse(data().m_128471_("PreservationProtection"));
		assertFalse(player().m_21023_(BraretoModMobEffects.PRESERVATION_PROTECTION.get()));
	}

	// ---- Crazy Slots ----

	@Test
	void crazySlotsTurnsTheHeldStackIntoAnEnchantedCrazyWeaponAndGivesItBack() {
		bell(BraretoModItems.CRAZY_SLOTS_BELL, 2, 1);
		// Sixteen torches with f_44977_ at level 3 are the stack to transform, so both the count
		// and the enchantment can be checked on the weapon and on the torches given back.
		Game.give(new ItemStack(Items.TORCH, 16));
		Game.server(() -> player().m_21205_().m_41663_(Enchantments.f_44977_, 3));
		key(KEY_Z);
		// At strength 2 the press sets cdactivado, a 40-tick bellcd and a CsLifetime of 800, and
		// stores the held count of 16. The weapon replaces the torches only on the next tick.
		assertTrue(vars().cdactivado);
		assertEquals(40, vars().bellcd);
		assertEquals(800, vars().CsLifetime);
		assertEquals(16, vars().CsSlotIteStack);
		ticks(1);
		Item weapon = player().m_21205_().m_41720_();
		assertTrue(List.of(BraretoModItems.CRAZY_SLOOT_AXE.get(), BraretoModItems.CRAZY_SLOTS_SWORD.get(), BraretoModItems.CRAZY_SLOTS_DAGGER.get(), BraretoModItems.CRAZY_SLOTS_BOW.get()).contains(weapon));
		assertEquals(3, player().m_21205_().getEnchantmentLevel(Enchantments.f_44977_));
		ticks(39);
		key(KEY_Z); // ends it early
		// A press once the 40-tick cooldown is over ends the lifetime at once: CsLifetime becomes
		// 0 and bellcd 100. The next tick gives back all 16 torches, removes every copy of the
		// weapon, clears cdactivado and raises bellcd to 500.
		assertEquals(100, vars().bellcd);
		assertEquals(0, vars().CsLifetime);
		ticks(1);
		assertEquals(Items.TORCH, player().m_21205_().m_41720_());
		assertEquals(16, player().m_21205_().m_41613_());
		assertFalse(server(() -> player().m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == weapon)));
		assertFalse(vars().cdactivado);
		assertEquals(500, vars().bellcd);
	}

	// ---- Flight ----

	@Test
	void flightLastsByStrengthAndASecondPressLandsEarly() {
		// Flight starts 16 blocks up so that the check on m_20186_ can show the player stays at
		// height 80 rather than falling.
		bell(BraretoModItems.FLIGHT_RESONANCE, 3, 2);
		Game.command("/tp @s 0 80 0");
		// Strength 3, variation 2 gives TELEPORTING for 400 ticks with a 10-tick bellcd, sets the
		// game mode to SPECTATOR and plays the long travel sound at (0, 80, 0).
		key(KEY_Z);
		assertEquals(400, player().m_21124_(BraretoModMobEffects.TELEPORTING.get()).m_19557_());
		assertEquals(10, vars().bellcd);
		assertEquals(GameType.SPECTATOR, player().gameMode());
		assertTrue(player().m_9236_().events.contains("sound brareto:teleportation_long_travel volume 1.0 pitch 1.0 at 0 80 0"));
		key(KEY_Z); // cooldown: still flying
		ticks(10);
		assertTrue(player().m_21023_(BraretoModMobEffects.TELEPORTING.get()));
		assertEquals(80, player().m_20186_(), "flying: held in the air");
		// After the 10-tick cooldown, a second press removes the effect, restores SURVIVAL, sets
		// bellcd 200 and leaves the base of f_22279_ at 0.1.
		key(KEY_Z);
		assertFalse(player().m_21023_(BraretoModMobEffects.TELEPORTING.get()));
		assertEquals(200, vars().bellcd);
		assertEquals(GameType.SURVIVAL, player().gameMode());
		assertEquals(0.1, base(Attributes.f_22279_), 1e-9);
	}

	// ---- Repulsion ----

	@Test
	void repulsionPushesEntitiesInItsAreaAlongTheUsersLook() {
		bell(BraretoModItems.REPULSION_BELL, 2, 3);
		Game.server(() -> player().m_146922_(-90)); // looking along +X
		LivingEntity near = summon("minecraft:zombie", 2, 64, 0.5), far = summon("minecraft:zombie", 5, 64, 0.5);
		// The zombie 1.5 blocks ahead along +X gets an m_20184_ x of 1.5 and a z of 0. The one at
		// x 5 is out of range and does not move. bellcd 15 then blocks a second press.
		key(KEY_Z);
		assertEquals(1.5, near.m_20184_().f_82479_, 1e-9);
		assertEquals(0, near.m_20184_().f_82481_, 1e-9);
		assertEquals(0, far.m_20184_().f_82479_);
		assertEquals(15, vars().bellcd);
		assertTrue(player().m_21023_(BraretoModMobEffects.REPULSION_MARK.get()));
		key(KEY_Z); // cooldown: nothing
		assertEquals(15, vars().bellcd);
	}

	// ---- cooldown ----

	@Test
	void theCooldownCountsDownWithWorldWideTextAndThenFreesResonance() {
		// With bellcd at 300, one tick leaves 299. The text shows 299 / 20 = 14.95, both in the
		// world-wide bellcdtexto and as the only HUD line.
		setVars(v -> v.bellcd = 300);
		ticks(1);
		assertEquals(299, vars().bellcd);
		assertFalse(vars().ResonanceAvailable);
		assertEquals("Resonance cooldown: 14.95", map().bellcdtexto);
		assertEquals(List.of("Resonance cooldown: 14.95"), Game.hud(), "the overlay shows it while cooling down");
		// ResonanceAvailable stays false on the tick bellcd reaches 0. It turns true only on the
		// following tick, when the HUD line also goes away.
		ticks(299);
		assertEquals(0, vars().bellcd);
		assertFalse(vars().ResonanceAvailable);
		ticks(1);
		assertTrue(vars().ResonanceAvailable);
		assertEquals(List.of(), Game.hud());
	}

	// ---- cooldown remover ----

	@Test
	void theCooldownRemoverLetsTheAbilityBeUsedAgainAtOnce() {
		// Strength 4 sets bellcd to 2200. Holding BELL_CD_REMOVER for 3 ticks clears it, so a
		// second Z places a second aura while the first is still alive.
		bell(BraretoModItems.BELL_SACRED, 4, 1);
		key(KEY_Z);
		assertEquals(2200, vars().bellcd);
		use(BraretoModItems.BELL_CD_REMOVER, 3);
		assertEquals(0, vars().bellcd);
		key(KEY_Z);
		assertEquals(2, all(SacredFieldAuraEntity.class).size());
	}

	// ---- strength/variation roll ----

	@Test
	void respawnRerollsStrengthAndVariationOnlyWhileTheRuleIsOn() {
		// The first death and respawn reroll strength and variation into 1–4 under the default
		// rule. With userCanGetAnotherFreeBellAfterDeath set false, a further death leaves both
		// values as they were.
		Game.command("/kill");
		Game.respawn();
		double strength = vars().FuerzaDeBell, variation = vars().TipoDeBell;
		assertTrue(strength >= 1 && strength <= 4 && variation >= 1 && variation <= 4);
		Game.command("/gamerule userCanGetAnotherFreeBellAfterDeath false");
		Game.command("/kill");
		Game.respawn();
		assertEquals(strength, vars().FuerzaDeBell);
		assertEquals(variation, vars().TipoDeBell);
	}

	// ---- strength changers ----

	@Test
	void eachStrengthChangerSetsItsStrengthWhenFullyUsed() {
		// A changer needs right click held for 32 ticks; 31 ticks leaves FuerzaDeBell at 0. Each
		// changer sets one fixed value whatever the current one, and VARIATION_DROWNED sets 4.
		setVars(v -> v.FuerzaDeBell = 0);
		use(BraretoModItems.VARIATION_CHANGE_3, 31); // let go too early: nothing
		assertEquals(0, vars().FuerzaDeBell);
		use(BraretoModItems.VARIATION_CHANGE_3, 32);
		assertEquals(3, vars().FuerzaDeBell);
		use(BraretoModItems.VARIATION_CHANGE_1, 32);
		assertEquals(1, vars().FuerzaDeBell);
		use(BraretoModItems.VARIATION_CHANGE_2, 32);
		assertEquals(2, vars().FuerzaDeBell);
		use(BraretoModItems.VARIATION_DROWNED, 32);
		assertEquals(4, vars().FuerzaDeBell);
	}

	// ---- variation changer ----

	@Test
	void theVariationChangerCyclesTheVariation() {
		// From 4, one use wraps the variation round to 1 and prints its chat line. A second use
		// released in the same tick moves it to 2, so the change happens when the item is used,
		// not after a hold.
		setVars(v -> v.TipoDeBell = 4);
		use(BraretoModItems.BELL_VARIATION_CHANGER, 1);
		assertEquals(1, vars().TipoDeBell);
		assertEquals("Varation 1", lastChat());
		Game.use(InteractionHand.MAIN_HAND);
		Game.release();
		assertEquals(2, vars().TipoDeBell);
	}

	// ---- Resonating Meter ----

	@Test
	void theMeterReportsAbilityStrengthAndVariation() {
		// With BELL_SACRED at strength 3, variation 2, the meter's single chat line names the
		// ability, calls strength 3 strong and lists the variation with its colour key. The meter
		// is still in hand afterwards.
		bell(BraretoModItems.BELL_SACRED, 3, 2);
		use(BraretoModItems.RESONATING_METER, 5);
		String line = lastChat();
		assertTrue(line.contains("Your abillity: \u00A7r\u00A7lSacred field"), line);
		assertTrue(line.contains("Resonance strength: \u00A7r\u00A7l\u00A7astrong"), line);
		assertTrue(line.contains("Variation number:\u00A7r 2 "), line);
		assertTrue(line.contains("Blue= Resistance"), line);
		assertEquals(BraretoModItems.RESONATING_METER.get(), player().m_21205_().m_41720_());
	}

	// ---- awakening by kills ----

	@Test
	void killingPastTheDrawThresholdAwakensTheSoul() {
		// Starting at 990, one zombie kill adds 20 for 1010. Crossing that point sets esworthy,
		// sends the awakening line and applies MobEffects.f_216964_.
		setVars(v -> v.bellprogression = 990);
		kill(summon("minecraft:zombie", 1, 64, 0.5));
		assertEquals(1010, vars().bellprogression);
		assertTrue(vars().esworthy);
		assertEquals("\u00A7l\u00A70[???]:\u00A7o\u00A7fYour soul resonates with the song...", lastChat());
		assertTrue(player().m_21023_(MobEffects.f_216964_));
	}

	// ---- Song Fragmenter and bell auras ----

	@Test
	void theSongFragmenterRaisesAVowAuraEvery13Ticks() {
		// Holding SONG_FRAGMENTER for 32 ticks sets double_song, applies BELLAURASPAWNER and plays
		// the corrupt bell sound at pitch 0.3.
		use(BraretoModItems.SONG_FRAGMENTER, 32);
		assertTrue(vars().double_song);
		assertTrue(player().m_21023_(BraretoModMobEffects.BELLAURASPAWNER.get()));
		assertTrue(player().m_9236_().events.contains("sound brareto:corruptbell volume 1.0 pitch 0.3 at 0 64 0"));
		ticks(12);
		// No vow aura exists through tick 12; the first appears on tick 13.
		assertTrue(all(BellAuraVowEntity.class).isEmpty());
		ticks(1);
		BellAuraVowEntity aura = one(BellAuraVowEntity.class);
		// 35 ticks after the first aura appears, its texture is vow2 and three auras exist, one
		// for each 13 ticks so far. It is gone 27 ticks after that, so each aura lives for less
		// than 63 ticks.
		ticks(35);
		assertEquals("vow2", aura.getTexture());
		assertEquals(3, all(BellAuraVowEntity.class).size());
		ticks(27);
		assertFalse(all(BellAuraVowEntity.class).contains(aura));
	}

	// ---- rules and branches ----

	@Test
	void sacredFieldWithoutAStrengthExplodesAndItsAuraDiesAtOnce() {
		// At strength 0 the press causes a power-4 explosion at the player and sets no cooldown.
		// Any aura it spawns is removed within one tick.
		bell(BraretoModItems.BELL_SACRED, 0, 1);
		key(KEY_Z);
		assertTrue(player().m_9236_().events.contains("explosion 4.0 at 0 64 0"));
		assertEquals(0, vars().bellcd);
		ticks(1);
		assertTrue(all(SacredFieldAuraEntity.class).isEmpty());
	}

	/** Casts a fresh owner-only aura where the player stands, touches it for a tick, then leaves it until the blessing is gone. */
	private static void blessOnce(double strength, double variation, Runnable whileBlessed) {
		// The cooldown is cleared on every call so the calls can follow each other. whileBlessed
		// runs after one tick of contact and again two ticks later, to show the bonus is not added
		// twice. Thirty ticks spent 20 blocks away let the blessing run out.
		setVars(v -> {
			v.bellcd = 0;
			v.FuerzaDeBell = strength;
			v.TipoDeBell = variation;
		});
		key(KEY_Z);
		ticks(1);
		whileBlessed.run();
		ticks(2);
		whileBlessed.run(); // applied once only
		Game.command("/tp @s ~20 ~ ~");
		ticks(30);
	}

	@Test
	void eachBlessingAddsItsBonusesOnceAndTakesThemBackAndAStrength4OwnerPinsTheAura() {
		// Mode 1 keeps each aura owner-only (ShareSacred false). Strength 4, variation 1 adds 12
		// to f_22284_ and holds the aura at the owner's LocY plus 0.3. Variation 3 raises f_22281_
		// from 1 to 4, f_22283_ from 4 to 5 and BLOCK_REACH from 4.5 to 5.5. Variation 4 raises
		// f_22279_ from 0.1 to 0.125 and f_22282_ from 0 to 1. Every value returns once the
		// blessing ends.
		setVars(v -> v.SacredMode = 1);
		wear(BraretoModItems.BELL_SACRED);
		blessOnce(4, 1, () -> {
			assertEquals(12, base(Attributes.f_22284_));
			SacredFieldAuraEntity aura = one(SacredFieldAuraEntity.class);
			assertFalse(aura.getPersistentData().m_128471_("ShareSacred"));
			assertEquals(data().m_128459_("LocY") + 0.3, aura.m_20186_(), 1e-9);
		});
		assertEquals(0, base(Attributes.f_22284_));
		blessOnce(2, 3, () -> {
			assertEquals(4, base(Attributes.f_22281_));
			assertEquals(5, base(Attributes.f_22283_));
			assertEquals(5.5, base(net.minecraftforge.common.ForgeMod.BLOCK_REACH.get()));
		});
		assertEquals(1, base(Attributes.f_22281_));
		assertEquals(4, base(Attributes.f_22283_));
		assertEquals(4.5, base(net.minecraftforge.common.ForgeMod.BLOCK_REACH.get()));
		blessOnce(2, 4, () -> {
			assertEquals(0.125, base(Attributes.f_22279_), 1e-9);
			assertEquals(1, base(Attributes.f_22282_));
		});
		assertEquals(0.1, base(Attributes.f_22279_), 1e-9);
		assertEquals(0, base(Attributes.f_22282_));
		assertFalse(vars().bless1 || vars().bless3 || vars().bless4 || vars().blesslock1 || vars().blesslock3 || vars().blesslock4);
	}

	@Test
	void aNegativeStoredPaybackDamageIsClearedAndReturnsNothing() {
		// A zombie whose PaybackDamageRecived is −2 has it reset to 0 within 41 ticks, while
		// m_21223_ stays at 20.
		LivingEntity zombie = summon("minecraft:zombie", 3, 64, 3);
		Game.server(() -> zombie.getPersistentData().m_128347_("PaybackDamageRecived", -2));
		ticks(41);
		assertEquals(0, zombie.getPersistentData().m_128459_("PaybackDamageRecived"));
		assertEquals(20, zombie.m_21223_());
	}

	@Test
	void preservationProtectionHealsByStrengthUntilTheFlagIsClearedThenGivesFourHealth() {
		// Protection at strength 2 for 20 ticks takes m_21223_ from 10 to 12 and records three
		// protect particles. Once the flag is cleared, the effect ends on the next tick and 4 is
		// added, giving 16.
		Game.server(() -> {
			player().m_21153_(10);
			data().m_128379_("PreservationProtection", true);
			data().m_128347_("PreservationStregth", 2);
			data().m_128347_("PreservationLifeLength", 100);
		});
		Game.command("/effect give @s brareto:preservation_protection 10");
		ticks(20);
		assertEquals(12, player().m_21223_(), 1e-4);
		assertTrue(player().m_9236_().events.contains("particles brareto:preservation_protect x3 at 0 64 0"));
		Game.server(() -> data().m_128379_("PreservationProtection", false));
		ticks(1);
		assertFalse(player().m_21023_(BraretoModMobEffects.PRESERVATION_PROTECTION.get()));
		assertEquals(16, player().m_21223_(), 1e-4);
	}

	@Test
	void aCrazyWeaponVanishesOutsideCrazySlotsAndTheBowCountsItsDraw() {
		// A crazy dagger held while Crazy Slots is not active is removed within one tick.
		hold(BraretoModItems.CRAZY_SLOTS_DAGGER);
		ticks(1);
		assertTrue(player().m_21205_().m_41619_());
		// Items.f_42412_ goes into the emptied slot 0 and the crazy bow into slot 1, which is then
		// selected before drawing.
		Game.give(new ItemStack(Items.f_42412_));
		Game.hold(1);
		hold(BraretoModItems.CRAZY_SLOTS_BOW);
		Game.use(InteractionHand.MAIN_HAND);
		ticks(6);
		assertEquals(BraretoModItems.CRAZY_SLOTS_BOW.get(), player().m_21205_().m_41720_()); // the bow stays
		// Six ticks of drawing set BowState to 6, which the property value procedure turns into 2.
		// Release removes BOW_EFFECT. Moving the bow to the off hand then resets BowState to 0 and
		// sets NegativeBowState to 1.
		assertEquals(6, vars().BowState);
		assertEquals(2, brareto.procedures.CrazySlotsBowPropertyValueProviderProcedure.execute(player()));
		Game.release();
		assertFalse(player().m_21023_(BraretoModMobEffects.BOW_EFFECT.get()));
		Game.swapHands();
		ticks(1);
		assertEquals(0, vars().BowState);
		assertEquals(1, vars().NegativeBowState);
	}

	@Test
	void variation1FlightLastsUntilLandingAndCostsTheTimeFlownWhileOthersRunOut() {
		// Variation 1 flight gives TELEPORTING for 99999999 ticks. Pressing again after 50 ticks
		// sets bellcd to 50, the ticks flown, and FligthTime returns to 0 on the next tick.
		bell(BraretoModItems.FLIGHT_RESONANCE, 1, 1);
		key(KEY_Z);
		assertEquals(99999999, player().m_21124_(BraretoModMobEffects.TELEPORTING.get()).m_19557_());
		ticks(50);
		key(KEY_Z);
		assertEquals(50, vars().bellcd);
		ticks(1);
		assertEquals(0, vars().FligthTime);
		setVars(v -> {
			v.bellcd = 0;
			v.TipoDeBell = 2;
		});
		// Variation 2 flight holds TELEPORTING for 199 ticks and loses it on the 200th. It also
		// restores the base of f_22279_ to 0.1 and logs the stopsound command.
		key(KEY_Z);
		ticks(199);
		assertTrue(player().m_21023_(BraretoModMobEffects.TELEPORTING.get()));
		ticks(1);
		assertFalse(player().m_21023_(BraretoModMobEffects.TELEPORTING.get()));
		assertEquals(299, vars().bellcd); // 300 as it ran out, then that tick's countdown
		assertEquals(0.1, base(Attributes.f_22279_), 1e-9);
		assertTrue(Game.server().m_129892_().log.contains("recorded, not carried out: /stopsound @p ambient brareto:teleportation_long_travel"));
	}

	@Test
	void repulsionAtLowVariationThrowsEachTargetBackFromWhereItLooks() {
		// At strength 1, variation 2 the target is pushed against its own look vector rather than
		// the user's: the x and z parts are scaled by 1.3 and the y part by 1.25.
		bell(BraretoModItems.REPULSION_BELL, 1, 2);
		LivingEntity zombie = summon("minecraft:zombie", 0.5, 64, 2);
		net.minecraft.world.phys.Vec3 look = zombie.m_20154_();
		key(KEY_Z);
		assertEquals(-1.3 * look.f_82479_, zombie.m_20184_().f_82479_, 1e-9);
		assertEquals(-1.25 * look.f_82480_, zombie.m_20184_().f_82480_, 1e-9);
		assertEquals(-1.3 * look.f_82481_, zombie.m_20184_().f_82481_, 1e-9);
		assertEquals(15, vars().bellcd);
	}

	@Test
	void theFirstLoginRollsOnceWhateverTheFreeBellRule() {
		// First login in the fresh world has already set VariationLock and a strength and
		// variation of at least 1. Setting strength 9 and logging in again keeps 9, so the roll
		// does not repeat.
		assertTrue(vars().VariationLock);
		assertTrue(vars().FuerzaDeBell >= 1 && vars().TipoDeBell >= 1, "a new player starts with a bell, though the rule is on");
		setVars(v -> v.FuerzaDeBell = 9);
		Game.relog();
		assertEquals(9, vars().FuerzaDeBell);
	}

	@Test
	void afterAwakeningOnlyTheVowAddsProgressionAndRewardsOnce() {
		// With esworthy already set, a kill adds nothing and 990 stays.
		setVars(v -> {
			v.esworthy = true;
			v.bellprogression = 990;
		});
		kill(summon("minecraft:zombie", 1, 64, 0.5));
		assertEquals(990, vars().bellprogression);
		Game.command("/effect give @s brareto:vow_of_corruption 100"); // the vow starts progression again from 0
		setVars(v -> v.bellprogression = 990);
		kill(summon("minecraft:zombie", 1, 64, 0.5));
		// Under the vow each kill adds 20 again. Crossing the point sends the resonance line and
		// sets lockthing, and the next kill still adds 20 but sends no new chat line.
		assertEquals(1010, vars().bellprogression);
		assertTrue(lastChat().contains("Your soul is resonating with the song with your very soul..."));
		assertTrue(data().m_128471_("lockthing"));
		int lines = player().chat.size();
		kill(summon("minecraft:zombie", 1, 64, 0.5));
		assertEquals(1030, vars().bellprogression);
		assertEquals(lines, player().chat.size());
	}

	@Test
	void withoutTheSongACorruptBellRaisesCorruptAurasAtItsLocation() {
		// At strength 4 and without double_song, the first tick lets the position be recorded
		// before BELLAURASPAWNER runs for 13 ticks. That yields one corrupt aura at the player's
		// LocY with a rise_corrupt particle, and the aura is gone 62 ticks later.
		setVars(v -> v.FuerzaDeBell = 4);
		ticks(1);
		Game.command("/effect give @s brareto:bellauraspawner 13");
		ticks(13);
		assertTrue(player().m_9236_().events.contains("particles brareto:rise_corrupt x1 at 0 64 0"));
		BellauraCorruptEntity aura = one(BellauraCorruptEntity.class);
		assertEquals(data().m_128459_("LocY"), aura.m_20186_(), 1e-9);
		ticks(62);
		assertFalse(all(BellauraCorruptEntity.class).contains(aura));
	}
}
