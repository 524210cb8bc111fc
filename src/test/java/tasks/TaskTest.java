package tasks;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import work.TaskContext;

public class TaskTest {

    @Test
    public void executeReadsTheFixedIntegers() {
        int[] seen = new int[1];
        Task task = new Task(3, 4) {
            @Override
            public void execute(TaskContext c) {
                seen[0] = first * second;
            }
        };
        task.execute(new TaskContext());
        assertEquals(12, seen[0]);
    }
}
