// Stand-in of the host (Minecraft 1.20.1): the sprites of a particle.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	TextureAtlasSprite m_5819_(int index, int max);

	TextureAtlasSprite m_213979_(RandomSource random);
}
