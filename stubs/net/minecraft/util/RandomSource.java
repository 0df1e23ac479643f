// Stand-in of the host (Minecraft 1.20.1): a random source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private static Random seeder = new Random();
	private final Random random;

	private RandomSource(long seed) {
		this.random = new Random(seed);
	}

	public static RandomSource m_216327_() {
		return new RandomSource(seeder.nextLong());
	}

	/** Makes every source created from now on follow this seed, so a run can be repeated. */
	public static void seed(long value) {
		seeder = new Random(value);
	}

	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}

	public double m_188500_() {
		return random.nextDouble();
	}

	public float m_188501_() {
		return random.nextFloat();
	}

	public double m_188583_() {
		return random.nextGaussian();
	}

}
