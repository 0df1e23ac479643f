// Stand-in of the host (Minecraft 1.20.1 / Forge 47): an entity: position, motion with simple gravity and ground, rotation, persistent data, capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

public class Entity implements ICapabilityProvider {
	private static int nextId = 1;
	private final EntityType<?> type;
	private final int id = nextId++;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround, noGravity, removed, silent, sprinting, shiftKeyDown;
	private final CompoundTag persistentData = new CompoundTag();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	public int f_19797_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public Component m_7755_() {
		// A literal registry id, where Minecraft gives the custom name or a translated type name.
		return Component.m_237113_(String.valueOf(EntityType.m_20613_(type)));
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() {
		return y + type.height * 0.85;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		double c = Math.cos(pitch);
		return new Vec3(Math.sin(yaw) * c, -Math.sin(pitch), Math.cos(yaw) * c);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.f_82479_ - x, dz = target.f_82481_ - z;
		double dy = target.f_82480_ - (anchor == EntityAnchorArgument.Anchor.EYES ? m_20188_() : y);
		xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public double m_20238_(Vec3 v) {
		return m_20182_().m_82557_(v);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_20069_() {
		// Only checks for a water block at the feet; Minecraft tracks water from fluid heights
		// over the whole box.
		return level.m_8055_(m_20183_()).m_60734_() == Blocks.f_49990_;
	}

	public boolean m_5830_() {
		BlockPos eyes = BlockPos.m_274561_(x, m_20188_(), z);
		return !level.m_46859_(eyes) && level.m_8055_(eyes).m_60734_() != Blocks.f_49990_;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void m_8127_() {
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_146870_() {
		removed = true;
	}

	public void discard() {
		m_146870_();
	}

	public boolean m_213877_() {
		return removed;
	}

	public boolean m_6084_() {
		return !removed;
	}

	/** Whether the level ticks this entity now. */
	public boolean isTicking() {
		return true;
	}

	public void m_6123_(Player player) {
	}

	/**
	 * Minecraft's base Entity.tick does not move the entity; here every entity moves, falls and
	 * slows each tick unless a subclass overrides this.
	 */
	public void m_8119_() {
		m_6075_();
		move();
	}

	public void m_6075_() {
		f_19797_++;
	}

	/** Moves by the motion, up or down first, then along x and z, each stopping at the first solid block on its way (blocks it is already inside don't stop it); then applies gravity and drag. One resting on a block is on the ground and keeps still; one with no physics passes through blocks and does not fall. */
	protected void move() {
		// Every block other than air and water stops the box as a full cube; Minecraft uses each
		// block's collision shape, lets entities step up, and takes ground drag from block
		// friction.
		boolean noPhysics = noPhysics();
		double[] d = { deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_ };
		boolean[] blocked = new boolean[3];
		for (int axis : new int[] { 1, 0, 2 }) {
			double allowed = noPhysics ? d[axis] : clip(axis, d[axis]);
			blocked[axis] = allowed != d[axis];
			if (axis == 0)
				x += allowed;
			else if (axis == 1)
				y += allowed;
			else
				z += allowed;
		}
		onGround = !noPhysics && d[1] <= 0 && clip(1, -1.0E-3) != -1.0E-3;
		double dy = onGround || blocked[1] ? 0 : d[1];
		if (!noGravity && !noPhysics && !onGround)
			dy -= 0.08;
		double drag = onGround ? 0.546 : 0.91;
		deltaMovement = new Vec3(blocked[0] ? 0 : d[0] * drag, dy * 0.98, blocked[2] ? 0 : d[2] * drag);
	}

	/** Whether this entity moves with no gravity and through blocks (a spectator). */
	protected boolean noPhysics() {
		return false;
	}

	/** How far the entity's box can go along one axis (0 x, 1 y, 2 z) before it meets a solid block. */
	private double clip(int axis, double d) {
		if (d == 0)
			return 0;
		final double eps = 1.0E-7, w = type.width / 2;
		double[] min = { x - w, y, z - w }, max = { x + w, y + type.height, z + w };
		int[] from = new int[3], to = new int[3];
		for (int i = 0; i < 3; i++) {
			from[i] = (int) Math.floor(min[i] + (i == axis && d < 0 ? d : 0));
			to[i] = (int) Math.ceil(max[i] + (i == axis && d > 0 ? d : 0)) - 1;
		}
		for (int bx = from[0]; bx <= to[0]; bx++)
			for (int by = from[1]; by <= to[1]; by++)
				for (int bz = from[2]; bz <= to[2]; bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					if (level.m_46859_(pos) || level.m_8055_(pos).m_60734_() == Blocks.f_49990_)
						continue;
					int[] b = { bx, by, bz };
					boolean across = true;
					for (int i = 0; i < 3; i++)
						if (i != axis)
							across &= min[i] < b[i] + 1 - eps && max[i] > b[i] + eps;
					if (!across)
						continue;
					if (d > 0 && b[axis] >= max[axis] - eps)
						d = Math.min(d, b[axis] - max[axis]);
					else if (d < 0 && b[axis] + 1 <= min[axis] + eps)
						d = Math.max(d, b[axis] + 1 - min[axis]);
				}
		return d;
	}

	/** Moves this entity into another level, as a portal or command does; the travel event may cancel it. */
	public void changeLevel(ServerLevel destination, double x, double y, double z) {
		// Moves this same object, and the old level drops it at its next tick; Minecraft's
		// changeLevel instead spawns a copy in the destination, removes the original and returns
		// the copy.
		if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, destination.m_46472_())))
			return;
		level = destination;
		m_6034_(x, y, z);
		destination.m_7967_(this);
	}

	public ResourceKey<Level> dimension() {
		return level.m_46472_();
	}

	@Override
	public String toString() {
		return m_7755_().getString() + "#" + id + " at " + m_20183_();
	}
}
