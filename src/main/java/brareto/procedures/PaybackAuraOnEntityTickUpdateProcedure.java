/*
 * Moves an entity to a location saved on a source entity, one block above it, and turns it toward
 * a saved point, but only when both carry the same Ownership number.
 */
package brareto.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PaybackAuraOnEntityTickUpdateProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A missing Ownership reads as 0 on both entities, so two untagged entities also match.
		if (entity.getPersistentData().m_128459_("Ownership") == sourceentity.getPersistentData().m_128459_("Ownership")) {
			Entity _ent = entity;
			_ent.m_6021_((sourceentity.getPersistentData().m_128459_("LocX")), (sourceentity.getPersistentData().m_128459_("LocY") + 1), (sourceentity.getPersistentData().m_128459_("LocZ")));
			// For a server player, the teleport is also sent through its connection, keeping the
			// current yaw and pitch, so the client moves along with the server.
			if (_ent instanceof ServerPlayer _serverPlayer) {
				_serverPlayer.f_8906_.m_9774_((sourceentity.getPersistentData().m_128459_("LocX")),
						(sourceentity.getPersistentData().m_128459_("LocY") + 1), (sourceentity.getPersistentData().m_128459_("LocZ")), _ent.m_146908_(), _ent.m_146909_());
			}
			// The Ang values are used as a world point for the eyes to look at, not as rotation
			// angles.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getPersistentData().m_128459_("AngX")), (sourceentity.getPersistentData().m_128459_("AngY")),
					(sourceentity.getPersistentData().m_128459_("AngZ"))));
		}
	}
}
