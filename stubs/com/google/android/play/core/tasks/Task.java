/*
 * Stand-in for Play Core's task: a result that arrives later. The stand-in services complete
 * their tasks successfully on the main thread; a listener added to an already-complete task is
 * called at once.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task {

    private boolean complete;
    private boolean successful;
    private Object result;
    private final List<OnCompleteListener> completeListeners = new ArrayList<>();
    private final List<OnSuccessListener> successListeners = new ArrayList<>();

    /** A task that completes successfully with result on the main thread. */
    public static Task succeedLater(final Object result) {
        final Task task = new Task();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                task.setResult(result);
            }
        });
        return task;
    }

    /** Completes the task successfully and calls the listeners added so far. */
    public void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.successful = true;
        this.complete = true;
        for (OnSuccessListener listener : new ArrayList<>(successListeners)) {
            listener.onSuccess(result);
        }
        for (OnCompleteListener listener : new ArrayList<>(completeListeners)) {
            listener.onComplete(this);
        }
        successListeners.clear();
        completeListeners.clear();
    }

    /**
     * Nothing here fails a task, so false only means not yet complete; Play Core tasks can also
     * complete unsuccessfully.
     */
    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            completeListeners.add(listener);
        }
        return this;
    }

    public Task addOnSuccessListener(OnSuccessListener listener) {
        if (complete) {
            if (successful) {
                listener.onSuccess(result);
            }
        } else {
            successListeners.add(listener);
        }
        return this;
    }
}
