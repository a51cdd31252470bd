// Stand-in for Forge's simple channel. A message sent is encoded behind its index, then decoded by
// that index and handled by the target's side, in this one process.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Unlike Forge, send never goes over a network: it encodes into a fresh buffer, then at once
 * decodes and handles it on the sending thread.
 */
public class SimpleChannel {
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Codec<?>> byType = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		Codec<MSG> codec = new Codec<>(index, encoder, decoder, handler);
		byIndex.put(index, codec);
		byType.put(type, codec);
	}

	@SuppressWarnings("unchecked")
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Codec<MSG> codec = (Codec<MSG>) byType.get(message.getClass());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.writeByte(codec.index);
		codec.encoder.accept(message, buffer);
		receive(buffer, new NetworkEvent.Context(target.receiver));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void receive(PacketBuffer buffer, NetworkEvent.Context context) {
		Codec<MSG> codec = (Codec<MSG>) byIndex.get((int) buffer.readByte());
		codec.handler.accept(codec.decoder.apply(buffer), () -> context);
	}

	private static class Codec<MSG> {
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Codec(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}
}
