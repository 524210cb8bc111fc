/*
 * Stand-in for the context a tasks.Task runs in; the host that schedules tasks is not part of
 * this app, and no task reads anything from it.
 */
package work;

public class TaskContext {
}
