package com.google.android.gms.internal.ads;

import tasks.ThemeScreen;

/**
 * Stand-in for gms Tasks' forResult under the obfuscated name R8 gave it (see shared/names.md):
 * o(result) is a finished task with that result.
 */
public final class r61 {
    private r61() {
    }

    public static ThemeScreen o(Object result) {
        ThemeScreen task = new ThemeScreen();
        task.result = result;
        return task;
    }
}
