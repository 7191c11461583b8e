package com.google.android.gms.tasks;

/**
 * Stand-in for gms Tasks' OnCompleteListener.
 */
public interface OnCompleteListener {
    void onComplete(Task task);
}
