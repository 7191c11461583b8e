package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play's in-app ReviewManager (the app names it util.ReviewClient): the handler its
 * result receivers report on.
 */
public class ReviewClient {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
