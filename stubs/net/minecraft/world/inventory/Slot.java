// Stand-in of the host (Minecraft 1.20.1): a slot of a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final int f_40220_, f_40221_;
	private ItemStack stack = ItemStack.f_41583_;

	/**
	 * Container and index are ignored: this stub's slot holds its own stack, unlike the host's,
	 * which reads the container.
	 */
	public Slot(Container container, int index, int x, int y) {
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	public ItemStack m_7993_() {
		return stack;
	}

	public void m_5852_(ItemStack stack) {
		this.stack = stack;
	}
}
