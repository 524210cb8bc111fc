/*
 * Stand-in for Play Core's task completion listener: called with the task once it completes,
 * successfully or not.
 */
package com.google.android.play.core.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
