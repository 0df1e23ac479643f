// Stand-in of the host (Forge 47): a spawn egg; used on a block it spawns its entity above that block.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (context.m_43725_() instanceof ServerLevel level) {
			type.get().m_262496_(level, new BlockPlaceContext(context).m_8083_(), MobSpawnType.SPAWN_EGG);
			// Shrinks the stack even when spawning fails; the game shrinks it only once an entity
			// is spawned.
			context.m_43722_().m_41774_(1);
		}
		return InteractionResult.SUCCESS;
	}
}
