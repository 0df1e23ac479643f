/*
 * Does nothing: execute returns at once and touches no state.
 */
package brareto.procedures;

public class ShardBowWhileProjectileFlyingTickProcedure {
	public static void execute() {
		return;
	}
}
