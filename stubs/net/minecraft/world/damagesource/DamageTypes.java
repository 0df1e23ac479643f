// Stand-in of the host (Minecraft 1.20.1): damage type keys (the two the mod names, and the stand-in's own).
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268464_ = key("player_attack");
	public static final ResourceKey<DamageType> f_268566_ = key("mob_attack");
	public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
	public static final ResourceKey<DamageType> ARROW = key("arrow");
	public static final ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	public static final List<ResourceKey<DamageType>> ALL = List.of(f_268464_, f_268566_, EXPLOSION, ARROW, GENERIC_KILL);

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
	}

	/**
	 * The registry holds only these five types, each a DamageType with just a msgId taken from the
	 * key path; Minecraft's damage types also carry scaling and exhaustion.
	 */
	public static Registry<DamageType> registry() {
		Registry<DamageType> registry = new Registry<>();
		for (ResourceKey<DamageType> key : ALL)
			registry.register(key, new DamageType(key.m_135782_().m_135815_()));
		return registry;
	}
}
