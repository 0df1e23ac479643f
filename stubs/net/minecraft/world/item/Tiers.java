// Stand-in of the host (Minecraft 1.20.1): vanilla tool tiers (the one the example's sword uses).
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
	DIAMOND;

	@Override
	public int m_6609_() {
		return 1561;
	}

	@Override
	public float m_6624_() {
		return 8;
	}

	@Override
	public float m_6631_() {
		return 3;
	}

	@Override
	public int m_6604_() {
		return 3;
	}

	@Override
	public int m_6601_() {
		return 10;
	}

	@Override
	public Ingredient m_6282_() {
		// Empty here; the host repairs diamond tools with diamonds.
		return Ingredient.m_43927_();
	}
}
