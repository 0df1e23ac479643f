// Stand-in of the host (Minecraft 1.20.1): an animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Animal extends PathfinderMob {
	public Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}
}
