// Stand-in of Curios: the renderer of each curio item, built when first asked for.
package top.theillusivec4.curios.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class CuriosRendererRegistry {
	private static final Map<Item, Supplier<ICurioRenderer>> RENDERERS = new HashMap<>();

	public static void register(Item item, Supplier<ICurioRenderer> renderer) {
		// Nothing reads this back here, while Curios draws the worn item with it.
		RENDERERS.put(item, renderer);
	}

}
