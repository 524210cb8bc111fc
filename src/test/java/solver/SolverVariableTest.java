/*
 * Plain JUnit tests exercise SolverVariable's list of client constraints and the substitution of
 * its value into those constraints. The tests show that Constraint.add(variable, coefficient) also
 * registers the constraint as a client of that variable, and that resolving a variable, either to
 * a number or to a defining row, rewrites every client and then empties the list. The last test
 * checks what reset clears and the ordering by priority.
 */
package solver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class SolverVariableTest {

    @Test
    public void clientsAreAddedOnceAndTheArrayGrows() {
        SolverVariable variable = new SolverVariable(0);
        Constraint first = new Constraint();
        variable.addClient(first);
        // Adding the same constraint a second time leaves a single entry.
        variable.addClient(first);
        assertEquals(1, variable.clientCount);
        for (int i = 0; i < 20; i++) {
            variable.addClient(new Constraint());
        }
        assertEquals(21, variable.clientCount);
        // After 21 additions the backing array has 32 slots while clientCount is 21, and earlier
        // entries stay in place.
        assertEquals(32, variable.clients.length);
        assertSame(first, variable.clients[0]);
    }

    @Test
    public void removalShiftsTheLaterClientsLeft() {
        SolverVariable variable = new SolverVariable(0);
        Constraint a = new Constraint(), b = new Constraint(), c = new Constraint();
        variable.addClient(a);
        variable.addClient(b);
        variable.addClient(c);
        variable.removeClient(b);
        // Removing a constraint that was never added changes nothing.
        variable.removeClient(new Constraint());
        assertEquals(2, variable.clientCount);
        assertSame(a, variable.clients[0]);
        assertSame(c, variable.clients[1]);
    }

    @Test
    public void finalValueIsSubstitutedIntoEveryClientThenTheListEmpties() {
        SolverVariable x = new SolverVariable(0);
        Constraint row1 = new Constraint();
        // row1 is 2x and row2 is 1 - x; with x = 3 their constants become 2*3 = 6 and 1 - 3 = -2.
        row1.add(x, 2f);
        Constraint row2 = new Constraint();
        row2.constant = 1f;
        row2.add(x, -1f);
        // A non-negative index is set so the test can see setFinalValue reset it to -1.
        x.index = 4;

        x.setFinalValue(new LinearSystem(), 3f);

        assertEquals(6f, row1.constant, 0f);
        assertEquals(-2f, row2.constant, 0f);
        assertTrue(row1.terms.isEmpty() && row2.terms.isEmpty());
        assertEquals(0, x.clientCount);
        assertEquals(-1, x.index);
        assertTrue(x.updated);
    }

    @Test
    public void updateClientsSubstitutesTheDefinitionThenEmpties() {
        SolverVariable x = new SolverVariable(0), y = new SolverVariable(0);
        Constraint definition = new Constraint(); // x = 1 + 2y
        definition.variable = x;
        definition.constant = 1f;
        definition.add(y, 2f);
        Constraint row = new Constraint(); // 3x
        row.add(x, 3f);

        // Putting x = 1 + 2y into 3x gives 3 + 6y: constant 3, a y coefficient of 6 and no x term.
        x.updateClients(new LinearSystem(), definition);

        assertEquals(3f, row.constant, 0f);
        assertEquals(6f, row.terms.get(y), 0f);
        assertNull(row.terms.get(x));
        assertEquals(0, x.clientCount);
        // The definition row took y's slot 0 when y was added to it, so the rewritten row becomes
        // y's second client.
        assertSame(row, y.clients[1]);
    }

    @Test
    public void resetClearsStateAndSortingFollowsPriority() {
        SolverVariable variable = new SolverVariable(2);
        variable.addClient(new Constraint());
        variable.priority = 7;
        variable.matrixB[3] = 1f;
        variable.matrixA[3] = 1f;
        variable.reset();
        // With type 2 given to the constructor, reset sets type to 5, empties the client slots and
        // zeroes all nine entries of matrixB, while matrixA keeps its value.
        assertEquals(5, variable.type);
        assertEquals(0, variable.clientCount);
        assertNull(variable.clients[0]);
        assertArrayEquals(new float[9], variable.matrixB, 0f);
        assertEquals(1f, variable.matrixA[3], 0f);

        SolverVariable low = new SolverVariable(0), high = new SolverVariable(0);
        low.priority = 1;
        high.priority = 9;
        SolverVariable[] sorted = {high, low};
        // Sorting is ascending by priority, so priority 1 comes before 9.
        Arrays.sort(sorted);
        assertSame(low, sorted[0]);
    }
}
