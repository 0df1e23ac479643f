// The start: boots the host stand-in with the mod, one world and one player, reads the player's inputs from standard input and prints what each changes.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {
	private static final String HELP = """
			give <item> [count]    put an item in the inventory (ids without a namespace are looked up in the mod, then in minecraft)
			hold <0-8>             select a hotbar slot          swap        swap main and off hand
			equip                  wear the held item as a curio unequip <n> take curio n off
			use [ticks]            right click with the held item (and keep holding it for that many ticks, then let go)
			release                let go of the use button
			key <key> [down|up]    press (and release) a key: z, r, 0, lsuper, escape, or a code
			look <yaw> <pitch>     turn                          sneak on|off
			screen                 show the open screen          button <n>  press button n of the open screen
			put <slot>             put the held stack into slot n of the open menu
			click <x> <y> <z>      right click a block (with the held item: places blocks, uses spawn eggs)
			attack <entity id>     hit an entity
			hit <entity id> <n>    that mob hits you for n (the stand-in's mobs have no attack of their own)
			/<command>             run a command (/gamerule, /effect, /tp, /kill, /give, /summon, /enchant, /xp add <who> <n> levels, /execute in <dimension> run …)
			tick [n]               let time pass                 respawn     click Respawn after death
			relog                  log out and back in (at the start, what the first login changed is shown too)
			status                 show everything               help, quit""";
	private static final PrintStream OUT = new PrintStream(System.out, true, StandardCharsets.UTF_8);

	private Example() {
	}

	public static void main(String[] args) throws Exception {
		OUT.println("Starting the host stand-in with the mod...");
		Seen boot = new Seen(Map.of(), 0, 0, null, 0, null, 0, "none");
		Game.start();
		OUT.println("Loaded mod '" + Loader.modId + "'; world " + Loader.dimensions.size() + " dimensions; player " + Game.PLAYER_NAME + " at 0.5 64 0.5. Type help.");
		print(changes(boot));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			OUT.println("> " + line);
			if (line.equals("quit"))
				break;
			Seen before = Seen.now();
			try {
				print(run(line.split("\\s+"), line));
			} catch (RuntimeException e) {
				OUT.println("  error: " + e);
				continue;
			}
			List<String> changes = changes(before);
			print(changes.isEmpty() ? List.of("(nothing changed)") : changes);
		}
	}

	/** What a run had seen: the status lines, how many chat lines, commands and level events, and the open screen. */
	private record Seen(Map<String, String> status, int chat, int commands, Level serverLevel, int serverEvents, Level clientLevel, int clientEvents, String screen) {
		static Seen now() {
			Level serverLevel = Game.connected().m_9236_(), clientLevel = Game.client().f_91073_;
			return new Seen(Status.snapshot(), Game.connected().chat.size(), Game.server().m_129892_().log.size(), serverLevel, serverLevel.events.size(), clientLevel, clientLevel.events.size(), openScreen());
		}
	}

	private static String openScreen() {
		return Game.client().f_91080_ == null ? "none" : Game.client().f_91080_.getClass().getSimpleName();
	}

	/** What changed since: chat, commands, level events, the screen and the status lines. */
	private static List<String> changes(Seen before) {
		List<String> changes = new ArrayList<>();
		Level serverLevel = before.serverLevel() == null ? Game.connected().m_9236_() : before.serverLevel(), clientLevel = before.clientLevel() == null ? Game.client().f_91073_ : before.clientLevel();
		Game.connected().chat.stream().skip(before.chat()).forEach(c -> changes.add("chat: " + c));
		Game.server().m_129892_().log.stream().skip(before.commands()).forEach(c -> changes.add("command: " + c));
		serverLevel.events.stream().skip(before.serverEvents()).forEach(e -> changes.add("world: " + e));
		clientLevel.events.stream().skip(before.clientEvents()).forEach(e -> changes.add("client: " + e));
		if (!openScreen().equals(before.screen()))
			changes.add("screen: " + before.screen() + " -> " + openScreen());
		Map<String, String> after = Status.snapshot();
		after.forEach((k, v) -> {
			if (!v.equals(before.status().get(k)))
				changes.add(k + ": " + (before.status().containsKey(k) ? before.status().get(k) + " -> " : "") + v);
		});
		before.status().keySet().stream().filter(k -> !after.containsKey(k)).forEach(k -> changes.add(k + ": gone (was " + before.status().get(k) + ")"));
		return changes;
	}

	private static void print(List<String> lines) {
		lines.forEach(l -> OUT.println("  " + l));
	}

	private static List<String> run(String[] words, String line) {
		switch (words[0]) {
			case "help" -> {
				return List.of(HELP.split("\n"));
			}
			case "give" -> Game.give(new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			case "hold" -> Game.hold(Integer.parseInt(words[1]));
			case "swap" -> Game.swapHands();
			case "equip" -> {
				if (!Game.equip())
					return List.of("the held item is not a curio");
			}
			case "unequip" -> Game.unequip(Integer.parseInt(words[1]));
			case "use" -> {
				Game.use(InteractionHand.MAIN_HAND);
				if (words.length > 1) {
					Game.tick(Integer.parseInt(words[1]));
					Game.release();
				}
			}
			case "release" -> Game.release();
			case "key" -> {
				int key = switch (words[1]) {
					case "z" -> 90;
					case "r" -> 82;
					case "lsuper" -> 343;
					case "escape" -> 256;
					default -> words[1].length() == 1 ? words[1].charAt(0) : KeyMapping.all().stream().filter(k -> k.m_90860_().equals(words[1])).findFirst().map(KeyMapping::key).orElseGet(() -> Integer.parseInt(words[1]));
				};
				if (words.length < 3 || words[2].equals("down"))
					Game.key(key, true);
				if (words.length < 3 || words[2].equals("up"))
					Game.key(key, false);
			}
			case "look" -> Game.server(() -> {
				Game.connected().m_146922_(Float.parseFloat(words[1]));
				Game.connected().m_146926_(Float.parseFloat(words[2]));
			});
			case "sneak" -> Game.server(() -> Game.connected().m_20260_(words[1].equals("on")));
			case "screen" -> {
				return Status.screen();
			}
			case "button" -> {
				if (!Game.press(Integer.parseInt(words[1])))
					return List.of("no such button");
			}
			case "put" -> {
				if (!Game.put(Integer.parseInt(words[1])))
					return List.of("cannot put it there");
			}
			case "click" -> Game.click(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
			case "attack" -> Game.attack(Integer.parseInt(words[1]));
			case "hit" -> Game.hitBy(Integer.parseInt(words[1]), Float.parseFloat(words[2]));
			case "tick" -> Game.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "respawn" -> Game.respawn();
			case "relog" -> Game.relog();
			case "status" -> {
				return Status.snapshot().entrySet().stream().map(e -> e.getKey() + ": " + e.getValue()).toList();
			}
			default -> {
				if (line.startsWith("/")) {
					Game.command(line);
					return List.of();
				}
				return List.of("unknown input; type help");
			}
		}
		return List.of();
	}

	private static Item item(String id) {
		// An id without a namespace is looked up in the mod first. In Minecraft, a bare id always
		// means the minecraft namespace.
		Item item = id.contains(":") ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)) : ForgeRegistries.ITEMS.getValue(new ResourceLocation(Loader.modId, id));
		if (item == null && !id.contains(":"))
			item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}
}
