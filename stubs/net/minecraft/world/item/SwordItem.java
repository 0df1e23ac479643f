// Stand-in of the host (Minecraft 1.20.1): a sword: durability from its tier, attack damage from its tier and bonus.
package net.minecraft.world.item;

public class SwordItem extends Item {
	private final float attackDamage;

	public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
		super(properties.m_41503_(tier.m_6609_()));
		this.attackDamage = attackDamageModifier + tier.m_6631_();
	}

	@Override
	public float attackDamage() {
		return attackDamage;
	}
}
