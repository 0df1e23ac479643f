// Stand-in of the host (Minecraft 1.20.1): a player's inventory: 36 slots (0-8 the hotbar), armour and off hand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	private List<NonNullList<ItemStack>> compartments() {
		return List.of(f_35974_, f_35975_, f_35976_);
	}

	/** Merges into matching stacks, then fills empty slots; the stack shrinks by what went in. True when all went in. */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		// Matching stacks fill from slot 0 here; Minecraft first tries the selected slot and the
		// off hand.
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack slot = f_35974_.get(i);
			if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack) && slot.m_41613_() < slot.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
				slot.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++)
			if (f_35974_.get(i).m_41619_()) {
				int moved = Math.min(stack.m_41613_(), stack.m_41741_());
				f_35974_.set(i, stack.m_255036_(moved));
				stack.m_41774_(moved);
			}
		return stack.m_41619_();
	}

	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> part : compartments())
			for (ItemStack slot : part)
				if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack))
					return true;
		return false;
	}

	/** Removes up to maxCount matching items (all when negative; with 0 only counts them), also from the crafting grid; returns how many. */
	public int m_36022_(Predicate<ItemStack> filter, int maxCount, Container craftSlots) {
		int total = 0;
		for (List<ItemStack> part : compartments())
			for (ItemStack slot : part)
				if (!slot.m_41619_() && filter.test(slot)) {
					int take = maxCount < 0 ? slot.m_41613_() : Math.min(maxCount - total, slot.m_41613_());
					total += maxCount == 0 ? slot.m_41613_() : take;
					if (maxCount != 0)
						slot.m_41774_(take);
				}
		return total;
	}

	public void m_36068_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (!f_35974_.get(i).m_41619_())
				f_35974_.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, i == f_35977_);
		for (List<ItemStack> part : List.of(f_35975_, f_35976_))
			for (ItemStack stack : part)
				if (!stack.m_41619_())
					stack.m_41666_(f_35978_.m_9236_(), f_35978_, 0, false);
	}

	/**
	 * Does nothing here; Minecraft counts the change.
	 */
	@Override
	public void m_6596_() {
	}
}
