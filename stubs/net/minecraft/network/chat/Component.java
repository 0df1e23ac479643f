// Stand-in of the host (Minecraft 1.20.1): chat text (literal, or a translation key shown as the key).
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}

	String getString();
}
