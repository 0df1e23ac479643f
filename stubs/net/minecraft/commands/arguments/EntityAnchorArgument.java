// Stand-in of the host (Minecraft 1.20.1): which part of an entity looks at a point.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
