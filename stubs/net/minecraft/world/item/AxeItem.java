// Stand-in of the host (Minecraft 1.20.1): an axe: durability from its tier, attack damage from its tier and bonus.
package net.minecraft.world.item;

public class AxeItem extends Item {
	private final float attackDamage;

	public AxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Properties properties) {
		super(properties.m_41503_(tier.m_6609_()));
		this.attackDamage = attackDamageModifier + tier.m_6631_();
	}

	@Override
	public float attackDamage() {
		return attackDamage;
	}
}
