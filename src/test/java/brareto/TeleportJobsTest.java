/*
 * Plays the teleportation feature end to end through a scripted game host. Each test sets the bell
 * strength, opens the menu with Z, presses menu buttons by their index, then advances ticks and
 * checks player variables, entity counts and positions. The helpers share one flow: openMenu wears
 * the bell only while Habilidad is not 3, walkAndReopen closes the screen before each teleport,
 * and travelToWaypoint1From marks waypoint 1 only if it is unset, then stands in the new aura long
 * enough for it to fire. Entity lookups go through all, one and count, and one fails unless
 * exactly one entity of the type exists.
 */
package brareto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brareto.client.gui.TeleportationMenuScreen;
import brareto.init.BraretoModEntities;
import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import host.Game;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** The teleportation jobs, played from the start: wear the TP bell, press Z, press the menu's buttons, stand in the aura, fly. */
class TeleportJobsTest extends GameTest {
	// ---- the jobs ----

	@Test
	void goButtonsMarkAWaypointThenOpenAnAuraToIt() {
		// Buttons are pressed by index: 0 is Go #1, 2 is Go #3, 3 is Go #4 and 6 to 10 are the
		// speed buttons.
		strength(1);
		openMenu();
		GuiGraphics shown = Game.render();
		// render returns what was drawn this frame, so the test can tell a widget that exists
		// apart from one that is shown.
		assertTrue(shown.widgets.contains(screen().widgets.get(1)));
		assertFalse(shown.widgets.contains(screen().widgets.get(2)), "Go #3 is hidden below strength 2");
		// press reaches a widget even when it is not drawn, so only Go #3's own strength check
		// keeps waypoint 3 unset.
		Game.press(2);
		Game.press(0);
		ticks(2);
		assertFalse(vars().WayPointCheck3, "the hidden Go #3 still takes the click, and its gate refuses it");
		assertTrue(vars().WayPoint1);
		// The stored text keeps its leading space and whole-number coordinates, and the same
		// string appears on the next render.
		assertEquals(" X:0 Y:64 Z:0", vars().waypoint1coords);
		assertTrue(Game.render().strings.contains(" X:0 Y:64 Z:0"));
		Entity marker = one(BraretoModEntities.WAY_POINT_1);
		assertEquals(vars().w1_code, marker.getPersistentData().m_128459_("Point1Code"));
		// The marker stands at 65, one block above the menu's y of 64.
		assertEquals(65, marker.m_20186_(), "spawned a block above the menu's place");
		// With waypoint 1 set, the same Go #1 press now opens an aura where the player stands
		// instead of marking.
		walkAndReopen(20, 3);
		Game.press(0);
		ticks(1);
		Entity aura = one(BraretoModEntities.AURA_TELEPORTATION);
		// x 20 becomes 20.5 because the aura spawns at the centre of the player's block.
		assertEquals(20.5, aura.m_20185_());
		assertEquals(1, vars().estaenwaypoint);
		// The aura's TpAuraId matches the owner's TpOwnerId, which links it to this player.
		assertEquals(data().m_128459_("TpOwnerId"), aura.getPersistentData().m_128459_("TpAuraId"));
		// Seg_X and Seg_Y hold the target: the block centre 0.5 of the marked x 0, and the menu's
		// y of 64 rather than the marker's 65.
		assertEquals(0.5, aura.getPersistentData().m_128459_("Seg_X"));
		assertEquals(64, aura.getPersistentData().m_128459_("Seg_Y"));
		assertEquals(1, count(BraretoModEntities.WAY_POINT_1), "the second press marks nothing");
	}

	/**
	 * Waypoint 4 is marked in one level and travelled to from another, so the flight has to change
	 * level.
	 */
	@Test
	void goButton4MarksWaypoint4ThenItsAuraFliesThere() {
		// Strength 4 is needed for Go #4, and at this strength the mark spawned is the drowned
		// kind.
		strength(4);
		openMenu();
		// A speed is chosen before leaving; the no-speed test shows a traveller without one is
		// held in place.
		Game.press(6);
		key(KEY_ESCAPE);
		// WP4Dimension records this level as "Nether".
		travel(Level.f_46429_);
		openMenu();
		Game.press(3);
		ticks(2);
		assertEquals(0.5, vars().WayPoint4X);
		assertEquals("Nether", vars().WP4Dimension);
		assertEquals(1, count(BraretoModEntities.DROWNED_MARK_4));
		key(KEY_ESCAPE);
		travel(Level.f_46428_);
		walkAndReopen(20, 0);
		Game.press(3);
		key(KEY_ESCAPE);
		ticks(1);
		assertEquals(4, vars().estaenwaypoint);
		assertEquals(0, count(BraretoModEntities.DROWNED_MARK_4), "the second press marks nothing here");
		assertEquals(20.5, one(BraretoModEntities.AURA_TELEPORTATION).m_20185_());
		// travelToWaypoint1From uses the same 31 ticks between the press and the aura firing,
		// which is when ViajandoWayPoint takes the waypoint's number.
		ticks(30);
		assertEquals(4, vars().ViajandoWayPoint);
		// The loop is capped at 60 ticks, so an aura that never lands fails the assertion instead
		// of hanging the test.
		for (int i = 0; i < 60 && vars().ViajandoWayPoint > 0; i++)
			ticks(1);
		assertEquals(0, vars().ViajandoWayPoint, "arrived");
		assertEquals(Level.f_46429_, player().m_9236_().m_46472_());
		assertTrue(player().m_20185_() < 6, "within reach of the mark: " + player().m_20185_());
	}

	@Test
	void speedButtonsChooseTheTravelSpeedUpToTheStrength() {
		// At strength 2, speeds 1 to 3 are allowed; each higher speed needs one more point of
		// strength.
		strength(2);
		openMenu();
		Game.press(9);
		Game.press(10);
		assertEquals(0, vars().speedstuff, "speeds 4 and 5 need strength 3 and 4");
		// No green check is drawn while speedstuff is 0.
		assertFalse(Game.render().images.contains("textures/screens/checkverde.png"));
		Game.press(8);
		assertEquals(3, vars().speedstuff);
		Game.press(7);
		assertEquals(2, vars().speedstuff);
		assertEquals(1, Game.render().images.stream().filter("textures/screens/checkverde.png"::equals).count());
		key(KEY_ESCAPE);
		travelToWaypoint1From(20, 0);
		ticks(2);
		// Look and motion are sampled on the server thread one tick before the check, so the
		// formula can be applied to them. For example, with motion x -1 and look x -1 the expected
		// value is -1 × 0.546 × 1.045 − 0.25 = −0.82057.
		Vec3 look = server(() -> player().m_20154_()), motion = server(() -> player().m_20184_());
		ticks(1);
		assertEquals(motion.f_82479_ * 0.546 * 1.045 + look.f_82479_ / 4, player().m_20184_().f_82479_, 1e-9, "after the ground's drag, speed 2 multiplies the motion by 1.045 and adds a quarter of the look");
	}

	@Test
	void theOwnerChargesTheAuraFliesToTheWaypointAndArrives() {
		strength(2);
		openMenu();
		Game.press(6);
		key(KEY_ESCAPE);
		travelToWaypoint1From(30, 0);
		// Firing posts the waypoint's number to chat, resets markertime and removes the aura.
		assertEquals("1", lastChat());
		assertEquals(1, vars().ViajandoWayPoint);
		assertEquals(0, vars().markertime);
		assertEquals(0, count(BraretoModEntities.AURA_TELEPORTATION));
		ticks(20);
		double x = player().m_20185_();
		// Starting from x 30, after 20 ticks the player must be between 25 and 5, moving toward
		// the waypoint at 0.5.
		assertTrue(x < 25 && x > 5, "flying west toward the waypoint: " + x);
		for (int i = 0; i < 60 && vars().ViajandoWayPoint > 0; i++)
			ticks(1);
		assertEquals(0, vars().ViajandoWayPoint, "arrived");
		assertTrue(player().m_20185_() < 6, "within reach of the marker: " + player().m_20185_());
		// The motion vector's length is exactly 0 on arrival.
		assertEquals(0, player().m_20184_().m_82553_(), "stopped");
		assertEquals(Level.f_46428_, player().m_9236_().m_46472_());
	}

	@Test
	void recallingGemMarksWaypoint1ThenOpensAnAura() {
		// The gem's path skips the menu: the first use marks waypoint 1 and a later use opens the
		// aura.
		hold(BraretoModItems.RECALLINGGEM);
		Game.command("/tp Dev 7 64 -4");
		Game.use(InteractionHand.MAIN_HAND);
		// The use is held for five ticks, then two more ticks let the marker spawn.
		ticks(5);
		Game.release();
		ticks(2);
		assertTrue(vars().WayPoint1);
		// Waypoint1 stores the x and Waypoint1Z the z of the block where the gem was used.
		assertEquals(7, vars().Waypoint1);
		assertEquals(-4, vars().Waypoint1Z);
		assertEquals(vars().w1_code, one(BraretoModEntities.WAY_POINT_1).getPersistentData().m_128459_("Point1Code"));
		Game.command("/tp Dev 30 64 0");
		Game.use(InteractionHand.MAIN_HAND);
		Game.release();
		// The second use opens the aura at once at 30.5, the centre of block 30, and waypoint 1
		// stays at 7.
		assertEquals(30.5, one(BraretoModEntities.AURA_TELEPORTATION).m_20185_());
		assertEquals(1, count(BraretoModEntities.WAY_POINT_1), "the second use marks nothing");
		assertEquals(7, vars().Waypoint1);
	}

	// ---- the rules and branches they rest on ----

	@Test
	void corruptedMarksCarryTheirCodeSoTheSkippedTravelArrives() {
		// At strength 4, Go #1, #2 and #4 spawn drowned marks instead of waypoint markers, and
		// each carries its own PointNCode.
		strength(4);
		openMenu();
		Game.press(0);
		Game.press(1);
		ticks(2);
		assertEquals(0, count(BraretoModEntities.WAY_POINT_1));
		assertEquals(vars().w1_code, one(BraretoModEntities.DROWNED_MARK_1).getPersistentData().m_128459_("Point1Code"));
		assertEquals(vars().w2_code, one(BraretoModEntities.DROWNED_MARK_2).getPersistentData().m_128459_("Point2Code"));
		Game.press(3);
		ticks(1);
		assertEquals(vars().w4_code, one(BraretoModEntities.DROWNED_MARK_4).getPersistentData().m_128459_("Point4Code"));
		key(KEY_ESCAPE);
		// With this rule on, an aura that fires places the traveller at the waypoint instead of
		// flying there.
		Game.command("/gamerule skipTeleportationTravel true");
		travelToWaypoint1From(-25, 9);
		ticks(1);
		// The traveller lands even though speedstuff is still 0.
		assertEquals(0.5, player().m_20185_(), "placed at the waypoint without flying, though no speed was chosen");
		assertEquals(64, player().m_20186_());
		ticks(1);
		assertEquals(0, vars().ViajandoWayPoint, "arrived at the drowned mark");
	}

	@Test
	void aPlayerInTheAuraWhenItFiresFollowsTheOwner() {
		strength(2);
		openMenu();
		Game.press(0);
		ticks(3);
		key(KEY_ESCAPE);
		Game.command("/tp Dev 20 64 0");
		// The second player is built, positioned and added on the server thread at x -40, well
		// outside the aura at 20. Only the later move into the aura lets it join while the aura
		// charges.
		ServerPlayer friend = server(() -> {
			ServerPlayer p = new ServerPlayer(Game.server(), (ServerLevel) player().m_9236_(), "Friend");
			p.m_7678_(-40, 64, 0, 0, 0);
			player().m_9236_().m_7967_(p);
			return p;
		});
		key(KEY_Z);
		Game.press(0);
		key(KEY_ESCAPE);
		ticks(11);
		// The move happens 11 ticks into the charge, so the friend joins late.
		Game.server(() -> friend.m_6021_(20, 64, 0));
		ticks(19);
		// The friend's own variables are read through the same capability the owner's vars()
		// reads.
		assertEquals(38, server(() -> friend.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).markertime), "the friend came late");
		ticks(1);
		assertEquals("1", lastChat());
		ticks(2);
		// The friend is sent to the owner's waypoint at 0.5, 64, not the friend's own.
		assertEquals(0.5, friend.m_20185_(), "sent to the owner's waypoint");
		assertEquals(64, friend.m_20186_());
		assertEquals(0, server(() -> friend.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).ViajandoWayPoint));
		// The Follower flag is cleared after the follow, so the friend is carried only once.
		assertFalse(friend.getPersistentData().m_128471_("Follower"), "followed once");
	}

	@Test
	void waypoint3KeepsItsOwnDimensionAndWaypoint1ItsOwn() {
		// Waypoint 1 is marked in the starting level and waypoint 3 in the other, each recording
		// its own level.
		strength(2);
		openMenu();
		Game.press(6);
		Game.press(0);
		ticks(3);
		key(KEY_ESCAPE);
		travel(Level.f_46429_);
		openMenu();
		Game.press(2);
		ticks(2);
		key(KEY_ESCAPE);
		assertEquals("Nether", vars().WP3Dimension);
		travel(Level.f_46428_);
		travelToWaypoint1From(20, 0);
		ticks(5);
		// Travelling to waypoint 1 keeps the player in the starting level, though the last mark
		// was made elsewhere.
		assertEquals(Level.f_46428_, player().m_9236_().m_46472_(), "waypoint 1 is on the surface");
		assertTrue(player().m_20185_() < 19);
	}

	@Test
	void withNoSpeedTheTravellerHoldsStillAndSpeed1CarriesWhatIsNear() {
		// Strength 1 with no speed set leaves speedstuff at 0.
		strength(1);
		travelToWaypoint1From(20, 0);
		ticks(5);
		assertEquals(1, vars().ViajandoWayPoint);
		assertEquals(20, player().m_20185_(), "no speed chosen: held in place");
		openMenu();
		Game.press(6);
		key(KEY_ESCAPE);
		// A global waypoint two blocks east is close enough to be carried along at speed 1.
		Game.command("/summon brareto:global_waypoint 22 64 0");
		ticks(3);
		assertTrue(player().m_20185_() < 20);
		assertTrue(one(BraretoModEntities.GLOBAL_WAYPOINT).m_20185_() < 22, "carried west along with the traveller");
	}

	// ---- helpers ----

	private static String lastChat() {
		// Returns the newest chat line, the one the aura's arrival message is checked against.
		return player().chat.get(player().chat.size() - 1);
	}

	private static void strength(int fb) {
		setVars(v -> v.FuerzaDeBell = fb);
	}

	/** Wears the TP bell (once) and presses Z to open the Teleportation menu. */
	private static void openMenu() {
		// The bell is worn only while Habilidad is not 3, so later calls do not wear it again; one
		// tick lets the wear take effect before Z.
		if (vars().Habilidad != 3)
			wear(BraretoModItems.TP_BELL_1);
		ticks(1);
		key(KEY_Z);
		// Fails the test right away if Z did not open the menu.
		assertInstanceOf(TeleportationMenuScreen.class, Game.client().f_91080_);
	}

	private static TeleportationMenuScreen screen() {
		// The cast fails if another screen is open, so call this only while the menu is shown.
		return (TeleportationMenuScreen) Game.client().f_91080_;
	}

	private static void walkAndReopen(double x, double z) {
		// The menu is closed before the teleport and reopened where the player lands.
		key(KEY_ESCAPE);
		Game.command("/tp Dev " + x + " 64 " + z);
		openMenu();
	}

	/** Marks waypoint 1 here (menu open), walks to (x, 64, z), opens an aura with Go #1 and stands in it until it fires. */
	private static void travelToWaypoint1From(double x, double z) {
		// An existing waypoint 1 is reused, so calling this twice in one test marks only once.
		if (!vars().WayPoint1) {
			openMenu();
			Game.press(0);
			ticks(3);
		}
		walkAndReopen(x, z);
		Game.press(0);
		key(KEY_ESCAPE);
		// 31 ticks cover the aura's charge, so it has fired when this returns.
		ticks(31);
	}

	/** Goes through a portal into the level, at the same place. */
	private static void travel(net.minecraft.resources.ResourceKey<Level> to) {
		// The same coordinates are kept, and one tick lets the level change settle.
		Game.command("/execute in " + to.m_135782_() + " run tp @s ~ ~ ~");
		ticks(1);
	}

	private static List<Entity> all(Supplier<? extends EntityType<?>> type) {
		// Matches each entity's type by identity against the registry supplier's value.
		return Game.entities().stream().filter(e -> e.m_6095_() == type.get()).toList();
	}

	private static Entity one(Supplier<? extends EntityType<?>> type) {
		List<Entity> found = all(type);
		// The message names the type when the count is not exactly one.
		assertEquals(1, found.size(), "one " + type.get());
		return found.get(0);
	}

	private static int count(Supplier<? extends EntityType<?>> type) {
		return all(type).size();
	}
}
