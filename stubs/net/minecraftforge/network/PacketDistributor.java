// Stand-in of the host (Forge 47): who a message is sent to.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(none -> new ArrayList<>(host.Game.server().players()));
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(
			dimension -> host.Game.server().players().stream().filter(p -> p.m_9236_().m_46472_() == dimension).toList());
	private final Function<T, List<ServerPlayer>> targets;

	private PacketDistributor(Function<T, List<ServerPlayer>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		// Picks the players here, when the target is built; Forge looks them up only when the
		// message is sent.
		return new PacketTarget(targets.apply(input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(targets.apply(null));
	}

	public static class PacketTarget {
		public final List<ServerPlayer> players;

		PacketTarget(List<ServerPlayer> players) {
			this.players = players;
		}
	}
}
