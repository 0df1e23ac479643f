// Stand-in of the host (Forge 47): a message channel: each message is encoded to a buffer and decoded on the other side, where its handler runs.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is kept but never written to the buffer; Forge sends it as the discriminator
		// that picks the decoder.
		codecs.put(type, new Codec<>(index, encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> Runnable delivery(M message, NetworkDirection direction, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		return () -> codec.handler.accept(codec.decoder.apply(buffer), () -> context);
	}

	public <M> void sendToServer(M message) {
		host.Game.server(() -> delivery(message, NetworkDirection.PLAY_TO_SERVER, host.Game.connected()).run());
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players)
			player.f_8906_.send(delivery(message, NetworkDirection.PLAY_TO_CLIENT, null));
	}
}
