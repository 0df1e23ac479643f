/*
 * Maps the BowState capability value to a stage from 0 to 3, returning 0 for a null entity.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class CrazySlotsBowPropertyValueProviderProcedure {
       public static double execute(Entity entity) {
              if (entity == null)
                     return 0;
              // The first range takes the shared bound 5, so stage 2 covers values above 5 and
              // below 10. For example, 3 gives 1, 7 gives 2 and 12 gives 3.
              if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()))                          .BowState >                     0                     && (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).BowState <= 5) {
                     return 1;
              } else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).BowState >= 5
                            && (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).BowState < 10) {
                     return 2;
              } else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).BowState >= 10) {
                     return 3;
              }
              // Reached for 0, negative values and NaN.
              return 0;
       }
}
