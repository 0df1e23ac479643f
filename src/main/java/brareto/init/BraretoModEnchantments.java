/*
 * Declares a deferred register of two enchantments in the "brareto" namespace. Each is built
 * lazily by its supplier when the enchantment registry event fires, and the fields resolve only
 * after REGISTRY is registered on the mod bus.
 */
package brareto.init;

import brareto.enchantment.AstralEnchantment;
import brareto.enchantment.ResonanceEdgeEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BraretoModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "brareto");
	/**
	 * The path forms the id brareto:astral, which is the id stored on enchanted items, so renaming
	 * it changes that saved id.
	 */
	public static final RegistryObject<Enchantment> ASTRAL = REGISTRY.register("astral", () -> new AstralEnchantment());
	public static final RegistryObject<Enchantment> RESONANCE_EDGE = REGISTRY.register("resonance_edge", () -> new ResonanceEdgeEnchantment());
}
