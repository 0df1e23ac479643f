/*
 * A container menu with two item slots backed by a two-stack handler of its own. It records the
 * opening player, level and block position like the other menus. The handler is made per menu
 * instance, so items placed in it last only while the menu is open. When the server removes the
 * menu, every slot is emptied back to the player.
 */
package brareto.world.inventory;

import brareto.init.BraretoModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class HabilidadItemsMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Capacity 2 matches the two slots added in the constructor, at indices 0 and 1.
	 */
	private final IItemHandler internal = new ItemStackHandler(2);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public HabilidadItemsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BraretoModMenus.HABILIDAD_ITEMS.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// The slots sit at screen positions (16, 52) and (134, 52), and the customSlots keys
		// mirror the handler indices.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 16, 52)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 134, 52)));
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Items are handed back only on the server side; the client copy's handler is left alone.
		if (playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i) {
				// Each slot's full count is extracted: a stack of 3 in slot 0 comes out as 3 and
				// goes to the player, while an empty slot yields an empty stack.
				ItemHandlerHelper.giveItemToPlayer(playerIn, internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
			}
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
