// Stand-in of the host (Forge 47): a registered object, filled when its registry is filled.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	T value;

	RegistryObject(ResourceLocation id) {
		this.id = id;
	}

	/** An object that is present from the start, as Forge's own are once loaded. */
	public static <T> RegistryObject<T> of(String id, T value) {
		RegistryObject<T> object = new RegistryObject<>(new ResourceLocation(id));
		object.value = value;
		return object;
	}

	@Override
	public T get() {
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}

	public ResourceLocation getId() {
		return id;
	}

	public boolean isPresent() {
		return value != null;
	}
}
