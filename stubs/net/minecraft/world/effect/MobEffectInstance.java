// Stand-in of the host (Minecraft 1.20.1): an effect on an entity, with its remaining duration.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	int duration;
	int amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/**
	 * Ambient and visible are dropped here, while the game keeps both on the instance.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier);
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	/** Takes the other's level and duration when it is stronger or lasts longer; true when it changed. */
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
			changed = true;
		}
		return changed;
	}

	/** Counts one tick down; false once it has run out. A duration of -1 never runs out. */
	public boolean tickDown() {
		return duration == -1 || --duration > 0;
	}

	@Override
	public String toString() {
		return effect.m_19481_() + " " + (amplifier + 1) + " (" + duration + " ticks)";
	}
}
