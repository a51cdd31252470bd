// Stand-in for Minecraft's packet buffer, over a netty byte buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
	private final ByteBuf buffer;

	public PacketBuffer(ByteBuf buffer) {
		this.buffer = buffer;
	}

	public void writeByte(int value) {
		buffer.writeByte(value);
	}

	public byte readByte() {
		return buffer.readByte();
	}

	public void writeDouble(double value) {
		buffer.writeDouble(value);
	}

	public double readDouble() {
		return buffer.readDouble();
	}
}
