package com.google.android.gms.tasks;

/**
 * Stand-in for gms Tasks' TaskCompletionSource: sets the result of its task.
 */
public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return this.task;
    }

    public void setResult(Object result) {
        // Overwrites silently; the library throws when a result is already set.
        this.task.result = result;
    }
}
