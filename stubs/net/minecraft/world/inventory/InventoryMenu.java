// Stand-in of the host (Minecraft 1.20.1): the player's own inventory menu with its 2x2 crafting grid.
package net.minecraft.world.inventory;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new CraftingContainer();

	public InventoryMenu() {
		super(null, 0);
	}

	public CraftingContainer m_39730_() {
		return craftSlots;
	}
}
