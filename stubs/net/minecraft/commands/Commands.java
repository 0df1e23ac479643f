// Stand-in of the host (Minecraft 1.20.1): runs the commands the mod and the player use (/gamerule, /effect, /tp, /kill, /give, /summon, /enchant, /xp add … levels, /execute in … run …) and records the rest.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	/** One line per command: what it did, or that it was only recorded. */
	public final List<String> log = new ArrayList<>();

	/**
	 * Splits on spaces and runs only the commands in the switch, where the game parses through its
	 * command dispatcher; other commands are logged and give 0, and errors go to log, not to the
	 * source.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		String[] words = (command.startsWith("/") ? command.substring(1) : command).trim().split("\\s+");
		if (words[0].equals("execute") && words.length > 4 && words[1].equals("in") && words[3].equals("run")) {
			ServerLevel level = source.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(words[2])));
			if (level != null)
				return m_230957_(source.m_81327_(level), command.substring(command.indexOf(" run ") + 5));
		}
		try {
			String done = switch (words[0]) {
				case "gamerule" -> words.length < 3 ? words[1] + " = " + source.server.m_129900_().all().get(words[1])
						: source.server.m_129900_().set(words[1], words[2]) ? words[1] + " set to " + words[2] : null;
				case "effect" -> effect(source, words);
				case "tp", "teleport" -> {
					List<Entity> targets = words.length == 5 ? targets(source, words[1]) : List.of(source.entity);
					int i = words.length - 3;
					for (Entity e : targets) {
						double x = coord(words[i], source.position.f_82479_), y = coord(words[i + 1], source.position.f_82480_), z = coord(words[i + 2], source.position.f_82481_);
						if (e.m_9236_() == source.level)
							e.m_6021_(x, y, z);
						else if (e instanceof ServerPlayer p)
							p.m_8999_(source.level, x, y, z, p.m_146908_(), p.m_146909_());
						else
							e.changeLevel(source.level, x, y, z);
					}
					yield "teleported " + targets.size();
				}
				case "kill" -> {
					List<Entity> targets = words.length > 1 ? targets(source, words[1]) : List.of(source.entity);
					for (Entity e : targets)
						if (e instanceof LivingEntity)
							e.m_6469_(source.level.damageSource(DamageTypes.GENERIC_KILL, null, null), Float.MAX_VALUE);
						else
							e.m_146870_();
					yield "killed " + targets.size();
				}
				case "give" -> {
					Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2]));
					if (item == null)
						yield null;
					for (Entity e : targets(source, words[1]))
						if (e instanceof ServerPlayer p)
							ItemHandlerHelper.giveItemToPlayer(p, new ItemStack(item, words.length > 3 ? Integer.parseInt(words[3]) : 1));
					yield "gave " + words[2];
				}
				case "summon" -> {
					EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(words[1]));
					if (type == null)
						yield null;
					// The position is floored to a block before spawning, where the game's summon
					// uses the exact coordinates.
					BlockPos pos = words.length > 4 ? BlockPos.m_274561_(coord(words[2], source.position.f_82479_), coord(words[3], source.position.f_82480_), coord(words[4], source.position.f_82481_))
							: BlockPos.m_274561_(source.position.f_82479_, source.position.f_82480_, source.position.f_82481_);
					Entity e = type.m_262496_(source.level, pos, MobSpawnType.COMMAND);
					yield "summoned " + words[1] + " #" + e.m_19879_();
				}
				case "enchant" -> enchant(source, words);
				case "xp", "experience" -> {
					// Only the add … levels form runs; other xp forms are recorded and give 0.
					if (words.length < 5 || !words[1].equals("add") || !words[4].equals("levels"))
						yield "";
					List<Entity> targets = targets(source, words[2]);
					for (Entity e : targets)
						if (e instanceof ServerPlayer p)
							p.m_6749_(Integer.parseInt(words[3]));
					yield "gave " + words[3] + " levels to " + targets.size();
				}
				default -> "";
			};
			log.add(done == null ? "failed: " + command : done.isEmpty() ? "recorded, not carried out: " + command : done);
			return done == null || done.isEmpty() ? 0 : 1;
		} catch (RuntimeException e) {
			log.add("failed: " + command + " (" + e.getMessage() + ")");
			return 0;
		}
	}

	private static String effect(CommandSourceStack source, String[] words) {
		List<Entity> targets = targets(source, words[2]);
		if (words[1].equals("clear")) {
			for (Entity e : targets)
				if (e instanceof LivingEntity l)
					for (MobEffect effect : new ArrayList<>(l.activeEffects().keySet()))
						if (words.length < 4 || effect == ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(words[3])))
							l.m_21195_(effect);
			return "cleared effects of " + targets.size();
		}
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(words[3]));
		if (effect == null)
			return null;
		// Instant effects also get 30 seconds here, where the game gives them one tick.
		int seconds = words.length > 4 ? Integer.parseInt(words[4]) : 30;
		int amplifier = words.length > 5 ? Integer.parseInt(words[5]) : 0;
		for (Entity e : targets)
			if (e instanceof LivingEntity l)
				l.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier));
		return "gave " + words[3] + " to " + targets.size();
	}

	/** Enchants the main-hand item of each target, with the game's checks: the level, the item and the enchantments already on it. */
	private static String enchant(CommandSourceStack source, String[] words) {
		Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(words[2]));
		if (enchantment == null)
			return null;
		int level = words.length > 3 ? Integer.parseInt(words[3]) : 1;
		if (level > enchantment.m_6586_())
			throw new IllegalArgumentException(level + " is higher than the maximum level of " + enchantment.m_6586_() + " supported by that enchantment");
		String refused = "no entity was found";
		int done = 0;
		for (Entity e : targets(source, words[1])) {
			ItemStack held = e instanceof LivingEntity l ? l.m_21205_() : ItemStack.f_41583_;
			if (held.m_41619_())
				refused = e.m_7755_().getString() + " is not holding any item";
			else if (!enchantment.m_6081_(held) || !held.enchantments().keySet().stream().allMatch(enchantment::m_44695_))
				refused = ForgeRegistries.ITEMS.getKey(held.m_41720_()) + " cannot support that enchantment";
			else {
				held.m_41663_(enchantment, level);
				done++;
			}
		}
		if (done == 0)
			throw new IllegalArgumentException(refused);
		return "applied " + words[2] + " " + level + " to " + done;
	}

	private static double coord(String text, double base) {
		return text.startsWith("~") ? base + (text.length() > 1 ? Double.parseDouble(text.substring(1)) : 0) : Double.parseDouble(text);
	}

	private static List<Entity> targets(CommandSourceStack source, String selector) {
		List<Entity> all = source.level.m_6443_(Entity.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), e -> true);
		return switch (selector) {
			case "@s" -> source.entity == null ? List.of() : List.of(source.entity);
			case "@e" -> all;
			case "@a" -> new ArrayList<>(source.level.m_6907_());
			case "@p" -> source.level.m_6907_().stream().min(Comparator.comparingDouble(p -> p.m_20238_(source.position))).<List<Entity>>map(List::of).orElse(List.of());
			default -> all.stream().filter(e -> e.m_7755_().getString().equals(selector) || String.valueOf(e.m_19879_()).equals(selector)).toList();
		};
	}
}
