// Stand-in of the host (Minecraft 1.20.1): how much a cube grows.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public CubeDeformation(float grow) {
	}
}
