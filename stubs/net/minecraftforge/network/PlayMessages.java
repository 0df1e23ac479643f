// Stand-in of the host (Forge 47): play messages (type only: the stand-in builds client entities itself).
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
