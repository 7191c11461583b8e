package com.google.android.gms.tasks;

/**
 * Stand-in for gms Tasks' Task: a finished task holds a result or an exception.
 */
public class Task {
    Object result;
    Exception exception;

    public boolean isSuccessful() {
        // True even before a result is set, unlike the library's Task.
        return this.exception == null;
    }

    public Object getResult() {
        return this.result;
    }

    public Exception getException() {
        return this.exception;
    }
}
