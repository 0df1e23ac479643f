// Stand-in of the host (Minecraft 1.20.1): collision context (type only).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
