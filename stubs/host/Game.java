// Stand-in of the host (Minecraft 1.20.1 single-player): the game loop. The server runs on its own thread (in Forge's SERVER thread group), the client on the caller's; each player input goes to the side that handles it.
package host;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

import top.theillusivec4.curios.api.CuriosApi;

public final class Game {
	public static final String PLAYER_NAME = "Dev";
	private static final ExecutorService SERVER_THREAD = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		t.setDaemon(true);
		return t;
	});
	private static final Queue<Runnable> TO_CLIENT = new ConcurrentLinkedQueue<>();
	private static boolean loaded;
	private static MinecraftServer server;
	private static ServerPlayer player;
	private static volatile List<String> hud = List.of();

	private Game() {
	}

	public static MinecraftServer server() {
		return server;
	}

	/** The server's copy of the player the client plays. */
	public static ServerPlayer connected() {
		return player;
	}

	public static Minecraft client() {
		return Minecraft.m_91087_();
	}

	public static LocalPlayer localPlayer() {
		return client().f_91074_;
	}

	public static boolean onServerThread() {
		return Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER;
	}

	/** Runs the task on the server thread and waits for it, then delivers to the client what the server sent. */
	public static void server(Runnable task) {
		serverGet(() -> {
			task.run();
			return null;
		});
	}

	/**
	 * The caller waits for each server task, so the server and client never run at once. In
	 * Minecraft, the integrated server runs its own loop alongside the client.
	 */
	public static <T> T serverGet(Supplier<T> task) {
		if (onServerThread())
			return task.get();
		try {
			return SERVER_THREAD.submit(task::get).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
		} finally {
			deliverToClient();
		}
	}

	/** Runs the task on the client: now, or once the server's current work is done. */
	public static void toClient(Runnable task) {
		if (onServerThread())
			TO_CLIENT.add(task);
		else
			task.run();
	}

	private static boolean inputInFlight;

	private static void deliverToClient() {
		for (Runnable task; !inputInFlight && (task = TO_CLIENT.poll()) != null;)
			task.run();
	}

	/** A client input that messages the server and also acts locally: what the server sends back arrives after the local action, as over a network. */
	private static void clientInput(Runnable input) {
		inputInFlight = true;
		try {
			input.run();
		} finally {
			inputInFlight = false;
		}
		deliverToClient();
	}

	/** Loads the mod (once) and starts a new world with one player, who logs in. */
	public static synchronized void start() {
		try {
			if (!loaded)
				Loader.load();
			loaded = true;
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
		RegistryAccess registryAccess = new RegistryAccess();
		registryAccess.add(Registries.f_268580_, DamageTypes.registry());
		server(() -> {
			server = new MinecraftServer(Loader.dimensions, registryAccess);
			ServerLevel overworld = server.m_129783_();
			player = new ServerPlayer(server, overworld, PLAYER_NAME);
			player.m_7678_(0.5, Level.GROUND, 0.5, 0, 0);
			overworld.m_7967_(player);
			server.players().add(player);
		});
		hud = List.of();
		logIn();
	}

	/** The client joins with a new copy of the player, then the server posts the login. */
	private static void logIn() {
		client().m_91152_(null);
		localFor = null;
		joinClient(player.m_9236_());
		server(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
		mirror();
	}

	private static void joinClient(Level serverLevel) {
		ClientLevel level = new ClientLevel(serverLevel.m_46472_(), serverLevel.m_6106_(), serverLevel.m_9598_());
		LocalPlayer local = client().f_91074_;
		if (local == null || localFor != player) {
			local = new LocalPlayer(level, PLAYER_NAME);
			localFor = player;
		}
		level.addPlayer(local);
		client().f_91074_ = local;
		client().f_91073_ = level;
	}

	private static ServerPlayer localFor;

	/** The client's copy follows the server's: position, motion, hands and inventory, effects, health, level. */
	private static void mirror() {
		if (player.m_9236_().m_46472_() != client().f_91073_.m_46472_() || localFor != player)
			joinClient(player.m_9236_());
		LocalPlayer local = localPlayer();
		local.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
		local.m_20256_(player.m_20184_());
		local.m_20260_(player.m_6144_());
		for (int i = 0; i < 36; i++)
			local.m_150109_().f_35974_.set(i, player.m_150109_().f_35974_.get(i).m_41777_());
		for (int i = 0; i < 4; i++)
			local.m_150109_().f_35975_.set(i, player.m_150109_().f_35975_.get(i).m_41777_());
		local.m_150109_().f_35976_.set(0, player.m_150109_().f_35976_.get(0).m_41777_());
		local.m_150109_().f_35977_ = player.m_150109_().f_35977_;
		local.mirrorEffects(player.activeEffects());
		local.m_21153_(player.m_21223_());
		local.f_36078_ = player.f_36078_;
	}

	/** One game tick: the server's, then the client's. */
	public static void tick() {
		server(() -> server.tick());
		mirror();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		ParticleEngine.tick();
		if (client().f_91080_ instanceof net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<?> screen)
			screen.m_181908_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		// The HUD is drawn once per tick here, whereas Minecraft renders it every frame.
		GuiGraphics drawn = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(drawn));
		hud = List.copyOf(drawn.strings);
	}

	/** What the HUD drew on the last client tick. */
	public static List<String> hud() {
		return hud;
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	// ---- the player's inputs ----

	/** A key of the keyboard: to the open screen if there is one, else to the key mappings. */
	public static void key(int key, boolean down) {
		if (down && client().f_91080_ != null)
			client().f_91080_.m_7933_(key, 0, 0);
		else
			clientInput(() -> KeyMapping.m_90837_(key, down));
	}

	/** Right click with the item in the hand: the RightClickItem event, then the item's use. */
	public static void use(InteractionHand hand) {
		server(() -> {
			if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)))
				return;
			InteractionResultHolder<ItemStack> result = player.m_21120_(hand).m_41720_().m_7203_(player.m_9236_(), player, hand);
			player.m_21008_(hand, result.m_19095_());
		});
		mirror();
	}

	/** Letting go of the use button. */
	public static void release() {
		server(() -> player.m_21253_());
		mirror();
	}

	/** Right click on a block: the block's use, else the held item's use on it. */
	public static void click(BlockPos pos) {
		server(() -> {
			ServerLevel level = (ServerLevel) player.m_9236_();
			BlockState state = level.m_8055_(pos);
			// The hit is always on the top face, whereas in Minecraft the face is the one the
			// player is looking at.
			BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
			if (state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit) == InteractionResult.PASS)
				player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
		});
		mirror();
	}

	/** A left click on an entity: the swing, then the hit (1 plus the held weapon's damage). */
	public static void attack(int entityId) {
		server(() -> {
			ItemStack held = player.m_21205_();
			if (!held.m_41619_() && held.onEntitySwing(player))
				return;
			for (Entity e : inReach(entityId))
				e.m_6469_(player.m_9236_().damageSource(DamageTypes.f_268464_, player, player),
						(float) (player.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_).m_22135_() + held.m_41720_().attackDamage()));
		});
		mirror();
	}

	/** The mob with that id hits the player, as its melee attack would. */
	public static void hitBy(int entityId, float amount) {
		server(() -> {
			for (Entity e : inReach(entityId))
				player.m_6469_(player.m_9236_().damageSource(DamageTypes.f_268566_, e, e), amount);
		});
		mirror();
	}

	/** The entity with that id, if it is within 6 blocks of the player. */
	private static List<Entity> inReach(int entityId) {
		return player.m_9236_().m_6443_(Entity.class, player.m_20191_().m_82400_(6), e -> e.m_19879_() == entityId);
	}

	public static void give(ItemStack stack) {
		server(() -> net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(player, stack));
		mirror();
	}

	/** Selects a hotbar slot. */
	public static void hold(int slot) {
		server(() -> player.m_150109_().f_35977_ = slot);
		mirror();
	}

	/** Swaps the main-hand and off-hand items. */
	public static void swapHands() {
		server(() -> {
			ItemStack main = player.m_21205_();
			player.m_21008_(InteractionHand.MAIN_HAND, player.m_21206_());
			player.m_21008_(InteractionHand.OFF_HAND, main);
		});
		mirror();
	}

	/** Wears the held item in a curio slot. */
	public static boolean equip() {
		boolean done = serverGet(() -> {
			ItemStack held = player.m_21205_();
			if (!CuriosApi.equip(player, held))
				return false;
			player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			return true;
		});
		mirror();
		return done;
	}

	/** Takes a worn curio back into the inventory. */
	public static void unequip(int index) {
		server(() -> net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(player, CuriosApi.unequip(player, index)));
		mirror();
	}

	/** Puts the held stack into a slot of the open menu (on both sides, as a click does). */
	public static boolean put(int slot) {
		boolean done = serverGet(() -> {
			List<Slot> slots = player.f_36096_.f_38839_;
			if (slot < 0 || slot >= slots.size() || !slots.get(slot).m_7993_().m_41619_())
				return false;
			slots.get(slot).m_5852_(player.m_21205_());
			player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			return true;
		});
		if (done && slot < localPlayer().f_36096_.f_38839_.size())
			localPlayer().f_36096_.f_38839_.get(slot).m_5852_(player.f_36096_.f_38839_.get(slot).m_7993_().m_41777_());
		mirror();
		return done;
	}

	/** Runs a command as the player. */
	public static int command(String command) {
		int result = serverGet(() -> server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), player.m_20155_(), (ServerLevel) player.m_9236_(), 4,
				PLAYER_NAME, player.m_5446_(), server, player), command));
		mirror();
		return result;
	}

	/** Clicking Respawn after death: a new player object takes the old one's place. */
	public static void respawn() {
		server(() -> {
			ServerPlayer old = player;
			ServerLevel level = server.m_129880_(old.m_8963_());
			// Nothing is copied from the old player. Minecraft copies its data into the new one
			// with restoreFrom before the Clone event.
			ServerPlayer fresh = new ServerPlayer(server, level, PLAYER_NAME);
			fresh.m_7678_(0.5, Level.GROUND, 0.5, 0, 0);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, old.isDeadOrDying()));
			old.m_146870_();
			server.players().remove(old);
			server.players().add(fresh);
			level.m_7967_(fresh);
			player = fresh;
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
		});
		mirror();
	}

	/** The player logs out and back in: the logout event, a new client copy, the login event. */
	public static void relog() {
		server(() -> {
			player.m_9230_();
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		});
		logIn();
	}

	/** The open screen, drawn: its labels, images and visible widgets. */
	public static GuiGraphics render() {
		GuiGraphics graphics = new GuiGraphics();
		if (client().f_91080_ != null)
			client().f_91080_.m_88315_(graphics, 0, 0, 0);
		return graphics;
	}

	/** Presses widget number index of the open screen (hidden ones still take clicks, as in the game). */
	public static boolean press(int index) {
		if (client().f_91080_ == null || index < 0 || index >= client().f_91080_.widgets.size())
			return false;
		AbstractWidget widget = client().f_91080_.widgets.get(index);
		clientInput(widget::m_5691_);
		mirror();
		return true;
	}

	public static List<Entity> entities() {
		return serverGet(() -> new ArrayList<>(player.m_9236_().m_6443_(Entity.class, player.m_20191_().m_82400_(64), e -> e != player)));
	}
}
