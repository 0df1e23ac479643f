// Stand-in of the host (Minecraft 1.20.1): a mob's goals; each tick a running goal that may not go on is stopped, and one that is not running starts when it can.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	/**
	 * Priority is ignored here, unlike Minecraft, which ranks goals by it.
	 */
	public void m_25352_(int priority, Goal goal) {
		goals.add(goal);
	}

	public void tick() {
		for (Goal goal : goals)
			if (running.contains(goal)) {
				if (!goal.m_8045_()) {
					running.remove(goal);
					goal.m_8041_();
				}
			} else if (goal.m_8036_()) {
				running.add(goal);
				goal.m_8056_();
			}
	}
}
