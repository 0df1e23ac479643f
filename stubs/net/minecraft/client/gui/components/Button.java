// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a button that runs its action when pressed.
package net.minecraft.client.gui.components;

import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	protected final OnPress onPress;

	protected Button(Builder builder) {
		super(builder.message);
		this.onPress = builder.onPress;
	}

	protected Button(Component message, OnPress onPress) {
		super(message);
		this.onPress = onPress;
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	@Override
	public void m_5691_() {
		onPress.m_93750_(this);
	}

	@FunctionalInterface
	public interface OnPress {
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;

		public Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/**
		 * Position and size are ignored here; the real builder keeps them as the button's bounds.
		 */
		public Builder m_252987_(int x, int y, int width, int height) {
			return this;
		}

		public Button m_253136_() {
			return build(Button::new);
		}

		public Button build(Function<Builder, Button> factory) {
			return factory.apply(this);
		}
	}
}
