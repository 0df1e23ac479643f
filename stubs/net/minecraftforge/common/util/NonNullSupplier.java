// Stand-in of the host (Forge 47): a supplier of a present value.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
