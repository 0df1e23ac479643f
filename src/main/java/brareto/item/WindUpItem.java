/*
 * Defines an item that runs WindUpEntitySwingsItemProcedure with the swinging entity's level, its
 * position and the entity itself on each onEntitySwing call.
 */
package brareto.item;

import brareto.procedures.WindUpEntitySwingsItemProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class WindUpItem extends Item {
	public WindUpItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The superclass answer is stored first and then returned, so the procedure never changes
		// the boolean the caller sees.
		boolean retval = super.onEntitySwing(itemstack, entity);
		WindUpEntitySwingsItemProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return retval;
	}
}
