/*
 * Saves a dying entity from death, triggered from every LivingDeathEvent. The save happens only if
 * the entity lacks the PreservationProtection and resurrectionwish persistent flags, its tienebell
 * is true, and the map-wide BellUserMuereSegundaVez is still false. Setting that flag is the first
 * step, so a later qualifying death is not saved unless something else clears it. The save
 * restores 3 health, adds short effects, sets off an explosion that breaks no blocks, tells a
 * player the shrine coordinates, places the shrine template there, cancels the death and gives a
 * rare paper.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class ShrineRescueProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The entity's own level and position become the place of the explosion.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(),
				event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point without an event: every effect runs, but with a null event nothing is cancelled,
	 * so this call does not stop a death.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity entity) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("PreservationProtection")
				&& !entity.getPersistentData().m_128471_("PreservationProtection")
				&& !entity.getPersistentData().m_128471_("resurrectionwish")
				&& !BraretoModVariables.MapVariables.get(world).BellUserMuereSegundaVez
				&& entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables()).tienebell) {
			// Set and synced before the other steps, so the flag stays set even if a later step
			// throws.
			BraretoModVariables.MapVariables.get(world).BellUserMuereSegundaVez = true;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			// Health is set before the event is cancelled, so the entity carries on with 3 health.
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.m_21153_(3f);
			// INMUNITY lasts 60 and the vanilla effect below lasts 50, both at amplifier 0 and
			// added only on the server side.
			if (entity instanceof LivingEntity _livingEntity1)
				if (!_livingEntity1.m_9236_().m_5776_())
					_livingEntity1.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 60, 0,
							false, false));
			if (entity instanceof LivingEntity _livingEntity3)
				if (!_livingEntity3.m_9236_().m_5776_())
					_livingEntity3.m_7292_(
							new MobEffectInstance(MobEffects.f_216964_, 50, 0, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Power 4, centred one block below the given position;
					// ExplosionInteraction.NONE leaves blocks intact, and the null source means no
					// entity is blamed.
					_level.m_254849_(null, x, (y - 1), z, 4, Level.ExplosionInteraction.NONE);
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("§l§0[???]:§o§f I SAVED YOUR LIVE TWICE, NOW YOU SHALL NOW GO TO X: "
								+ new java.text.DecimalFormat("##")
										.format(BraretoModVariables.MapVariables.get(world).structureloc_X)
								+ " Y: "
								+ new java.text.DecimalFormat("##")
										.format(BraretoModVariables.WorldVariables.get(world).structureloc_Y)
								+ " Z: "
								+ new java.text.DecimalFormat("##")
										.format(BraretoModVariables.WorldVariables.get(world).structureloc_Z)
								+ " §o§f IF YOU WISH TO STAY ALIVE"),
						false);
			if (world instanceof ServerLevel _level) {
				// The template id is brareto:shrineofcreationplace0, placed at X from MapVariables
				// with Y and Z from WorldVariables, matching the coordinates in the message.
				StructureTemplate _tpl = _level.m_215082_()
						.m_230359_(new ResourceLocation("brareto", "shrineofcreationplace0"));
				// BlockPos.containing floors each coordinate, so 10.7 becomes 10 and -3.2 becomes
				// -4.
				BlockPos _pos = BlockPos.m_274561_(BraretoModVariables.MapVariables.get(world).structureloc_X,
						BraretoModVariables.WorldVariables.get(world).structureloc_Y,
						BraretoModVariables.WorldVariables.get(world).structureloc_Z);
				// The same position is both origin and pivot, with no rotation or mirror and
				// entities kept; flag 3 updates neighbours and sends the blocks to clients.
				if (_tpl != null)
					_tpl.m_230328_(_level, _pos, _pos,
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
			// Cancelling the death keeps the entity alive
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// Only players get the paper; giveItemToPlayer drops it in the world when the
			// inventory has no room.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.RARE_PAPER.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
