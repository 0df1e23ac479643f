// Stand-in of the host (Forge 47): a consumer of a present value.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T t);
}
