// Stand-in of the host (Minecraft 1.20.1): a sprite (draws nothing).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
