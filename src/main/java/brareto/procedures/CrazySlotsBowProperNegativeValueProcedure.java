/*
 * Declares a procedure whose no-argument execute has an empty body, so calling it does nothing.
 */
package brareto.procedures;

public class CrazySlotsBowProperNegativeValueProcedure {
	public static void execute() {
	}
}
