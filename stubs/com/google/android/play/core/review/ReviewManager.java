package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play's in-app ReviewManager: the handler its result receivers report on.
 */
public class ReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
