package brareto;

import brareto.network.BraretoModVariables;

import host.Game;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;

/** Each test plays a fresh world with one player, through the player's inputs to the host stand-in. */
abstract class GameTest {
	/**
	 * Codes handed to Game.key; KEY_Z is the key that triggers the worn bell's ability throughout
	 * the tests.
	 */
	static final int KEY_Z = 90, KEY_R = 82, KEY_0 = 48, KEY_LSUPER = 343, KEY_ESCAPE = 256;

	@BeforeEach
	void newWorld() {
		// Seeded before start, so the random rolls (strength, variation, shrine spot, weapon)
		// repeat from run to run.
		RandomSource.seed(1);
		Game.start();
	}

	static ServerPlayer player() {
		return Game.connected();
	}

	static <T> T server(Supplier<T> task) {
		return Game.serverGet(task);
	}

	/** The player's variables on the server. */
	static BraretoModVariables.PlayerVariables vars() {
		// Yields null when the player lacks the capability, and callers then fail on the field
		// access.
		return server(() -> player().getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null));
	}

	/** Sets player variables on the server, as a command would, and syncs them to the client. */
	static void setVars(Consumer<BraretoModVariables.PlayerVariables> change) {
		// Change and sync run in one server task, so the sync always sends the changed values.
		Game.server(() -> {
			change.accept(vars());
			vars().syncPlayerVariables(player());
		});
	}

	static CompoundTag data() {
		return player().getPersistentData();
	}

	/** Puts one of the item in the selected (empty) hotbar slot. */
	static void hold(Supplier<Item> item) {
		Game.give(new ItemStack(item.get()));
	}

	/** Gives the bell and wears it. */
	static void wear(Supplier<Item> bell) {
		hold(bell);
		Game.equip();
	}

	/** Presses and lets go of a key. */
	static void key(int code) {
		Game.key(code, true);
		Game.key(code, false);
	}

	static void ticks(int n) {
		Game.tick(n);
	}
}
