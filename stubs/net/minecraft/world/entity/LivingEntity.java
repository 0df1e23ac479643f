// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a living entity: health, attributes, effects with their hooks, hands and armour, item use, hurt (with its cooldown, armour and protection) and death events.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private int invulnerableTime;
	private float lastHurt;
	protected boolean dead;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		AttributeInstance max = m_21051_(Attributes.f_22276_);
		return max == null ? 20 : (float) max.m_22135_();
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	public Map<MobEffect, MobEffectInstance> activeEffects() {
		return effects;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	/** A new effect runs its start hook (on the server); an existing one takes a stronger or longer instance, and then runs its end and start hooks again. */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance existing = effects.get(instance.m_19544_());
		if (existing != null) {
			if (!existing.m_19558_(instance))
				return false;
			if (!m_9236_().m_5776_()) {
				instance.m_19544_().m_6386_(this, attributes, existing.m_19564_());
				instance.m_19544_().m_6385_(this, attributes, existing.m_19564_());
			}
			return true;
		}
		effects.put(instance.m_19544_(), instance);
		if (!m_9236_().m_5776_())
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
		return true;
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	/** Removing an effect runs its end hook (on the server). */
	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed == null)
			return false;
		if (!m_9236_().m_5776_())
			effect.m_6386_(this, attributes, removed.m_19564_());
		return true;
	}

	/** The client's copy takes the server's effects as they are, with no hooks. */
	public void mirrorEffects(Map<MobEffect, MobEffectInstance> from) {
		effects.clear();
		from.forEach((e, i) -> effects.put(e, new MobEffectInstance(e, i.m_19557_(), i.m_19564_())));
	}

	private void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			MobEffect effect = instance.m_19544_();
			if (effects.get(effect) != instance)
				continue;
			if (effect.m_6584_(instance.m_19557_(), instance.m_19564_()))
				effect.m_6742_(this, instance.m_19564_());
			if (effects.get(effect) == instance && !instance.tickDown())
				m_21195_(effect);
		}
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_6117_())
			return;
		useItem = stack;
		useItemRemaining = stack.m_41779_();
		usedHand = hand;
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	public InteractionHand m_7655_() {
		return usedHand;
	}

	public boolean m_21254_() {
		return m_6117_() && useItem.m_41780_() == UseAnim.BLOCK;
	}

	/** Letting go of the use key: the item's release hook gets the remaining ticks. */
	public void m_21253_() {
		if (!m_6117_())
			return;
		ItemStack stack = useItem;
		useItem = ItemStack.f_41583_;
		stack.m_41674_(m_9236_(), this, useItemRemaining);
	}

	private void tickUsingItem() {
		if (!m_6117_())
			return;
		// Vanilla keeps the use going while the hand holds the same item, not only the same stack
		// object, and calls the item's per-tick use hook, which this stub never does.
		if (m_21120_(usedHand) != useItem) {
			useItem = ItemStack.f_41583_;
			return;
		}
		if (--useItemRemaining <= 0) {
			ItemStack stack = useItem;
			useItem = ItemStack.f_41583_;
			m_21008_(usedHand, stack.m_41671_(m_9236_(), this));
		}
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		tickUsingItem();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (!m_9236_().m_5776_())
			tickEffects();
	}

	/** A hit starts 20 ticks of invulnerable time; while more than 10 are left, a new hit deals only what exceeds the last one. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Vanilla first posts LivingAttackEvent, which can cancel the hit, and lets a raised
		// shield block it; this stub does neither, even while m_21254_ reports a blocking use.
		if (m_9236_().m_5776_() || health <= 0 || m_213877_())
			return false;
		float dealt = amount;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			dealt = amount - lastHurt;
		} else
			invulnerableTime = 20;
		lastHurt = amount;
		return actuallyHurt(source, dealt);
	}

	/** Posts LivingHurtEvent (cancelable, amount settable), takes armour and enchantment protection off, lowers health, and dies at 0. */
	private boolean actuallyHurt(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		// Armour and protection always apply here, unlike vanilla, which skips them for damage
		// tagged to bypass armour or enchantments, and which also applies the Resistance effect
		// and absorption hearts, wears down the worn armour and posts LivingDamageEvent.
		AttributeInstance armorAttribute = m_21051_(Attributes.f_22284_);
		float armor = armorAttribute == null ? 0 : (float) armorAttribute.m_22135_(), toughness = 0, protection = 0;
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD }) {
			ItemStack worn = m_6844_(slot);
			if (worn.m_41720_() instanceof ArmorItem item) {
				armor += item.defense;
				toughness += item.toughness;
			}
			for (Map.Entry<Enchantment, Integer> e : worn.enchantments().entrySet())
				protection += e.getKey().m_7205_(e.getValue(), source);
		}
		float damage = event.getAmount();
		damage *= 1 - Math.min(Math.max(armor - damage / (2 + toughness / 4), armor * 0.2f), 20) / 25;
		damage *= 1 - Math.min(Math.max(protection, 0), 20) / 25;
		health = Math.max(0, health - damage);
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	/** Posts LivingDeathEvent; unless it is canceled the entity is dead (a mob is removed). */
	public void m_6667_(DamageSource source) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
		onDeath();
	}

	protected void onDeath() {
		// The entity is removed at once, unlike vanilla, which keeps the body for a death
		// animation of about 20 ticks before removing it.
		m_146870_();
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}
}
