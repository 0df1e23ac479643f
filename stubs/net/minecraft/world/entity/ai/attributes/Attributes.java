// Stand-in of the host (Minecraft 1.20.1): vanilla attributes (SRG and readable names).
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/**
	 * These attributes carry no bounds, unlike vanilla's ranged attributes, which keep max health,
	 * for one, between 1 and 1024.
	 */
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20);
	public static final Attribute f_22277_ = new Attribute("generic.follow_range", 32);
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7);
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2);
	public static final Attribute f_22282_ = new Attribute("generic.attack_knockback", 0);
	public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 4);
	public static final Attribute f_22284_ = new Attribute("generic.armor", 0);
	public static final Attribute MAX_HEALTH = f_22276_;
	public static final Attribute MOVEMENT_SPEED = f_22279_;
	public static final Attribute ATTACK_DAMAGE = f_22281_;
	public static final Attribute ATTACK_KNOCKBACK = f_22282_;
	public static final Attribute ATTACK_SPEED = f_22283_;
	public static final Attribute ARMOR = f_22284_;
}
