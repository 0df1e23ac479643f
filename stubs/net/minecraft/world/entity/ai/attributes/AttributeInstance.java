// Stand-in of the host (Minecraft 1.20.1): an entity's value of an attribute (no modifiers are used, so the value is the base).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double baseValue;

	public AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public double m_22115_() {
		return baseValue;
	}

	public double getBaseValue() {
		return m_22115_();
	}

	public void m_22100_(double value) {
		this.baseValue = value;
	}

	public void setBaseValue(double value) {
		m_22100_(value);
	}

	/**
	 * Gives the base alone here; Minecraft also applies modifiers.
	 */
	public double m_22135_() {
		return baseValue;
	}
}
