/*
 * Stand-in for Play Core's task success listener: called with the task's result once it
 * completes successfully.
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
