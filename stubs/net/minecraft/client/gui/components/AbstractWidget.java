// Stand-in of the host (Minecraft 1.20.1): a widget; rendering it records it as drawn.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable {
	protected final Component message;
	public boolean f_93624_ = true;

	protected AbstractWidget(Component message) {
		this.message = message;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_)
			graphics.widgets.add(this);
	}

	public abstract void m_5691_();

	@Override
	public String toString() {
		return message.getString();
	}
}
