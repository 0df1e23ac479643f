/*
 * Holds one no-argument execute method whose body is empty, so calling it does nothing.
 */
package brareto.procedures;

public class ResonanceDataGiverProcedure {
	public static void execute() {
	}
}
