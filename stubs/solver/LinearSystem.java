/*
 * Stand-in for the constraint solver's system that SolverVariable hands to its clients; the
 * solver itself is not part of this app, and no caller reads anything from it.
 */
package solver;

public class LinearSystem {
}
