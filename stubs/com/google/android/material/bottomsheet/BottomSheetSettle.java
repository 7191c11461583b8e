package com.google.android.material.bottomsheet;

import android.view.View;

/**
 * Hands on to Material's BottomSheetBehavior.settleToState (package-private), which
 * androidx.activity.PostedTask kind 10 stands for.
 */
public final class BottomSheetSettle {
    public static void settle(BottomSheetBehavior behavior, View child, int state) {
        behavior.settleToState(child, state);
    }
}
