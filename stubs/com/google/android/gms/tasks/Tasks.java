package com.google.android.gms.tasks;

/**
 * Stand-in for gms Tasks' Tasks (R8 had given it an obfuscated name): forResult(result) is a finished
 * task with that result.
 */
public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        Task task = new Task();
        task.result = result;
        return task;
    }
}
