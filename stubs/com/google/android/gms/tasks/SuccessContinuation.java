package com.google.android.gms.tasks;

/**
 * Stand-in for gms Tasks' SuccessContinuation (not served): then(result) gives the next task.
 */
public interface SuccessContinuation {
    Task then(Object result);
}
