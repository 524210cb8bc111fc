/*
 * Stand-in for the solver's constraint row: variable = constant + sum(coefficient * term).
 * Clients of a SolverVariable are rows it takes part in; neither update calls removeClient,
 * because SolverVariable empties its client list itself after notifying.
 */
package solver;

import java.util.LinkedHashMap;
import java.util.Map;

public class Constraint {
    public SolverVariable variable;
    public float constant;
    public final Map<SolverVariable, Float> terms = new LinkedHashMap<>();

    /** Adds coefficient * term to the row and registers the row as a client of the term. */
    public void add(SolverVariable term, float coefficient) {
        float sum = terms.getOrDefault(term, 0f) + coefficient;
        // Only an exact zero drops the term; androidx solver rows drop sums within a small
        // epsilon.
        if (sum == 0f) {
            terms.remove(term);
        } else {
            terms.put(term, sum);
            term.addClient(this);
        }
    }

    /** Replaces the term of a variable that now has its final value by that value. */
    public void updateFromFinal(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
        Float coefficient = terms.remove(variable);
        if (coefficient != null) {
            constant += coefficient * variable.value;
        }
    }

    /** Replaces the term of the row's defined variable by the row's own definition. */
    public void updateFromSystem(LinearSystem system, Constraint definition, boolean removeFromDefinition) {
        Float coefficient = terms.remove(definition.variable);
        if (coefficient == null) {
            return;
        }
        constant += coefficient * definition.constant;
        for (Map.Entry<SolverVariable, Float> term : definition.terms.entrySet()) {
            add(term.getKey(), coefficient * term.getValue());
        }
    }
}
