/*
 * Takes no arguments and changes no world, entity or player state.
 */
package brareto.procedures;

public class RandomTpProcedure {
	public static void execute() {
		double Random = 0;
	}
}
