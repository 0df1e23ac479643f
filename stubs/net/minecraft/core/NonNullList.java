// Stand-in of the host (Minecraft 1.20.1): a fixed-size list whose empty entries hold a default value.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;

	private NonNullList(List<E> list) {
		this.list = list;
	}

	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill)));
	}

	@Override
	public E get(int index) {
		return list.get(index);
	}

	/**
	 * Accepts null, where the game throws.
	 */
	@Override
	public E set(int index, E value) {
		return list.set(index, value);
	}

	@Override
	public int size() {
		return list.size();
	}
}
