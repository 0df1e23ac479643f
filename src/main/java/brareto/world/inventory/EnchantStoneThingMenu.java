/*
 * A slot-less container menu that records the opening player, that player's level and the block
 * position decoded from the opening buffer into x, y and z. These stay 0 when no buffer is given.
 */
package brareto.world.inventory;

import brareto.init.BraretoModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;

public class EnchantStoneThingMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so every open copy of this menu shares the same entries for as long as the class is
	 * loaded.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public EnchantStoneThingMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BraretoModMenus.ENCHANT_STONE_THING.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The buffer must begin with a block position, since that is the only thing read from it.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
