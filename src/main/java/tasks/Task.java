/*
 * Base for a unit of work that holds two ints and runs through execute against a TaskContext.
 */
package tasks;

import work.TaskContext;

public abstract class Task {

    public final int first, second;

    public Task(int first, int second){
        this.first = first;
        this.second = second;
    }

    public abstract void execute(TaskContext c);
}
