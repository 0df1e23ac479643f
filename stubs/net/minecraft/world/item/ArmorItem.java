// Stand-in of the host (Minecraft 1.20.1): an armour piece: worn in its slot when used, with its defense and toughness.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
	public final EquipmentSlot slot;
	public final int defense;
	public final float toughness;

	public ArmorItem(EquipmentSlot slot, int defense, float toughness, Properties properties) {
		super(properties);
		this.slot = slot;
		this.defense = defense;
		this.toughness = toughness;
	}

	/** Swaps the held piece with the one worn in its slot. */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Swaps even when worn and held stacks match, unlike the host, which fails then.
		ItemStack held = player.m_21120_(hand), worn = player.m_6844_(slot);
		player.m_8061_(slot, held.m_41777_());
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, worn.m_41777_());
	}
}
