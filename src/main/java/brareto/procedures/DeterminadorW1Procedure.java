/*
 * Exposes a no-argument execute entry point that changes no state.
 */
package brareto.procedures;

public class DeterminadorW1Procedure {
	public static void execute() {
	}
}
