// Stand-in of the host (Minecraft 1.20.1): a network buffer over a netty ByteBuf (ints, block positions, NBT).
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public int readInt() {
		return source.readInt();
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	/**
	 * Writes three ints, where the game packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	/**
	 * Writes a length, then this stub's own compound form; the game writes standard NBT with no
	 * length prefix.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			tag.write(new DataOutputStream(bytes));
			source.writeInt(bytes.size());
			source.writeBytes(bytes.toByteArray());
			return this;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public CompoundTag m_130260_() {
		try {
			int length = source.readInt();
			return CompoundTag.read(new DataInputStream(new ByteBufInputStream(source.readSlice(length))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
