// Stand-in of the host (Minecraft 1.20.1): one behaviour of a mob's AI, started and stopped by its GoalSelector.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public abstract boolean m_8036_();

	public boolean m_8045_() {
		return m_8036_();
	}

	public void m_8056_() {
	}

	public void m_8041_() {
	}
}
