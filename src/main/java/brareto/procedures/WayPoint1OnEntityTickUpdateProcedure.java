/*
 * Provides a no-argument execute hook whose body does nothing at all.
 */
package brareto.procedures;

public class WayPoint1OnEntityTickUpdateProcedure {
	public static void execute() {
	}
}
