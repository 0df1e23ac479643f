/*
 * GeckoLib GeoItem limited to one per stack, with 30 passed to m_41503_. Its m_6883_ runs
 * M4ItemInInventoryTickProcedure on every call after super, whatever the selected flag is.
 */
package brareto.item;

import brareto.procedures.M4ItemInInventoryTickProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;

public class M4Item extends Item implements GeoItem {
	public M4Item() {
		super(new Item.Properties().m_41487_(1).m_41503_(30).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		M4ItemInInventoryTickProcedure.execute(entity);
	}
}
