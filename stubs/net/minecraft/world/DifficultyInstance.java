// Stand-in of the host (Minecraft 1.20.1): local difficulty (type only).
package net.minecraft.world;

public class DifficultyInstance {
}
