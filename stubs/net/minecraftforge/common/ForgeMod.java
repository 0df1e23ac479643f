// Stand-in of the host (Forge 47): Forge's own attributes.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.of("forge:swim_speed", new Attribute("forge.swim_speed", 1));
	public static final RegistryObject<Attribute> BLOCK_REACH = RegistryObject.of("forge:block_reach", new Attribute("forge.block_reach", 4.5));
}
