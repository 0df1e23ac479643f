// Stand-in of the host (Minecraft 1.20.1): loot parameters (type only: no loot table ships).
package net.minecraft.world.level.storage.loot;

public class LootParams {
	public static class Builder {
	}
}
