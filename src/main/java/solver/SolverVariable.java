/*
 * Solver variable that tracks the constraints referring to it in a growable clients array, is
 * ordered by priority, and pushes changes to those clients. setFinalValue sends a fixed value and
 * updateClients sends a system-side update; both then empty the list. reset returns the object to
 * a blank state with type 5 so it can be reused.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public float value;
    public final float[] matrixA = new float[9];
    public final float[] matrixB = new float[9];
    public boolean resolved;
    public int clientCount = 0;
    public Constraint[] clients = new Constraint[16];
    public int type = 0; // This is the type of the variable.
    public int index = -1;
    public int priority = -1;
    public int groupId = 0;
    public boolean updated = false;
    public int flags = 0;

    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * Orders by ascending priority; the subtraction gives the right sign only while the difference
     * fits in an int.
     */
    @Override
    public final int compareTo(Object o) {
        SolverVariable other = (SolverVariable) o;
        return this.priority - other.priority;
    }

    public final void addClient(Constraint c) {
        // Duplicates are ignored by a linear scan; a full array doubles, so the 17th distinct
        // client grows the array from 16 slots to 32.
        for (int i = 0; i < this.clientCount; i++) {
            if (this.clients[i] == c) return;
        }
        if (this.clientCount >= this.clients.length) {
            this.clients = Arrays.copyOf(this.clients, this.clients.length * 2);
        }
        this.clients[this.clientCount] = c;
        this.clientCount++;
    }

    public final void removeClient(Constraint c) {
        int i;
        // Removes only the first match; an absent constraint leaves the list unchanged.
        for (int size = this.clientCount, index = 0; index < size; index++) {
            if (this.clients[index] == c) {
                // Shift the remaining clients one slot to the left.
                for (i = index; i < size - 1; i++) {
                    Constraint[] variableArr = this.clients;
                    int i2 = i + 1;
                    variableArr[i] = variableArr[i2];
                }
                this.clientCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.type = 5;
        this.groupId = 0;
        this.priority = -1;
        this.index = -1;
        this.value = 0.0f;
        this.updated = false;
        int size = this.clientCount;
        for (int i = 0; i < size; i++) {
            this.clients[i] = null;
        }
        this.clientCount = 0;
        this.flags = 0;
        this.resolved = false;
        // Only matrixB is zeroed; matrixA keeps its contents across reset.
        Arrays.fill(this.matrixB, 0.0f);
    }

    public final void setFinalValue(LinearSystem linearSystem, float value) {
        this.value = value;
        this.updated = true;
        // The count is read once and every client is notified; the count then drops to 0 without
        // nulling slots, so the variable has no clients after a final value is set.
        int i = this.clientCount;
        this.index = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].updateFromFinal(linearSystem, this, false);
        }
        this.clientCount = 0;
    }

    public final void updateClients(LinearSystem linearSystem, Constraint constraint) {
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].updateFromSystem(linearSystem, constraint, false);
        }
        this.clientCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.priority;
    }

}
