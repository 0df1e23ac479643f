// Stand-in of the host (Minecraft 1.20.1): an explosion that happened.
package net.minecraft.world.level;

public class Explosion {
	public final double x, y, z;
	public final float radius;

	public Explosion(double x, double y, double z, float radius) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
	}
}
