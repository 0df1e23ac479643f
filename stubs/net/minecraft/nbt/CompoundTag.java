// Stand-in of the host (Minecraft 1.20.1): an NBT compound of named values, with a binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}

	public Tag m_128365_(String key, Tag value) {
		// Returns the tag just stored, where the game's put returns the one it replaced, or null.
		tags.put(key, value);
		return value;
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public int m_128451_(String key) {
		return tags.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof String s ? s : "";
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Number n && n.byteValue() != 0;
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** A value as text (a boolean, stored as a byte, as true or false). */
	public String text(String key) {
		Object v = tags.get(key);
		return v instanceof Byte b ? String.valueOf(b != 0) : String.valueOf(v);
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v instanceof CompoundTag c ? c.m_6426_() : v));
		return copy;
	}

	/**
	 * Writes an entry count, then each key, a one-letter type mark and the value; the game's NBT
	 * form instead gives each entry a numeric type id and ends the compound with an end tag.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(tags.size());
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			out.writeUTF(e.getKey());
			Object v = e.getValue();
			if (v instanceof Double d) {
				out.writeByte('D');
				out.writeDouble(d);
			} else if (v instanceof Integer i) {
				out.writeByte('I');
				out.writeInt(i);
			} else if (v instanceof Byte b) {
				out.writeByte('B');
				out.writeByte(b);
			} else if (v instanceof String s) {
				out.writeByte('S');
				out.writeUTF(s);
			} else {
				out.writeByte('C');
				((CompoundTag) v).write(out);
			}
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		int n = in.readInt();
		for (int i = 0; i < n; i++) {
			String key = in.readUTF();
			switch (in.readByte()) {
				case 'D' -> tag.tags.put(key, in.readDouble());
				case 'I' -> tag.tags.put(key, in.readInt());
				case 'B' -> tag.tags.put(key, in.readByte());
				case 'S' -> tag.tags.put(key, in.readUTF());
				default -> tag.tags.put(key, read(in));
			}
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
