// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a player: inventory, open menu, experience, food, chat lines, tick events.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	public int f_36078_;
	public int f_36079_;
	private final FoodData foodData = new FoodData();
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final String name;
	/** Chat and action-bar lines shown to this player. */
	public final List<String> chat = new ArrayList<>();

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.f_36095_ = new InventoryMenu();
		this.f_36096_ = f_36095_;
	}

	public static AttributeSupplier.Builder m_36340_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.f_22281_, 1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22282_)
				.m_22266_(Attributes.f_22284_).m_22266_(ForgeMod.SWIM_SPEED.get()).m_22266_(ForgeMod.BLOCK_REACH.get());
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.armorIndex);
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.armorIndex, stack);
		}
	}

	public void m_5661_(Component message, boolean actionBar) {
		chat.add((actionBar ? "[action bar] " : "") + message.getString());
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		if (stack.m_41619_())
			return null;
		// Unlike vanilla, the dropped item gets no throw motion, pickup delay or thrower, and no
		// toss event is posted.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		m_9236_().m_7967_(item);
		return item;
	}

	public void m_6915_() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	@Override
	public boolean isTicking() {
		return !isDeadOrDying();
	}

	@Override
	public void m_8119_() {
		// Food is never ticked here, unlike vanilla, where hunger and natural regeneration advance
		// on each server tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		inventory.m_36068_();
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** A dead player drops what they carried. */
	@Override
	protected void onDeath() {
		// Everything is dropped whatever the keepInventory rule says, and the player is not
		// removed.
		for (List<ItemStack> part : List.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_))
			for (int i = 0; i < part.size(); i++) {
				m_36176_(part.get(i), true);
				part.set(i, ItemStack.f_41583_);
			}
	}
}
