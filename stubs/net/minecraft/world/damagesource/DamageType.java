// Stand-in of the host (Minecraft 1.20.1): a kind of damage.
package net.minecraft.world.damagesource;

/**
 * The game's type also carries scaling, exhaustion and effects.
 */
public record DamageType(String msgId) {
}
