// Stand-in of Curios: each wearer's curio slots; putting an item in calls its onEquip, taking it out its onUnequip.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CuriosApi {
	private static final Map<LivingEntity, List<ItemStack>> WORN = new WeakHashMap<>();

	public static List<ItemStack> equipped(LivingEntity entity) {
		return WORN.computeIfAbsent(entity, e -> new ArrayList<>());
	}

	/** Puts the stack in the next curio slot; false if it is not a curio. */
	public static boolean equip(LivingEntity entity, ItemStack stack) {
		if (!(stack.m_41720_() instanceof ICurioItem curio))
			return false;
		List<ItemStack> worn = equipped(entity);
		worn.add(stack);
		curio.onEquip(new SlotContext("curio", entity, worn.size() - 1), ItemStack.f_41583_, stack);
		return true;
	}

	/** Takes the stack out of a curio slot and returns it. */
	public static ItemStack unequip(LivingEntity entity, int index) {
		List<ItemStack> worn = equipped(entity);
		ItemStack stack = worn.remove(index);
		((ICurioItem) stack.m_41720_()).onUnequip(new SlotContext("curio", entity, index), ItemStack.f_41583_, stack);
		return stack;
	}
}
