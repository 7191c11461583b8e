/*
 * Runnable that acts by kind on a stored target: for kind 26 the target is cast to StartActivity,
 * so any other target type throws ClassCastException there, while every other kind returns at
 * once.
 */
package androidx.activity;

import android.content.Intent;

import com.zaldalio.whatsp.MainActivity;
import com.zaldalio.whatsp.StartActivity;

/**
 * Runnable switch class that R8 merged; the kind picks the task: 26 ends the splash, any other kind
 * does nothing.
 */
public final class SplashEndTask implements Runnable {
    public final int kind;
    public final Object target;

    public SplashEndTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 26: {
                // The splash is over: open the main screen and close the splash.
                StartActivity activity = (StartActivity) this.target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after the start call removes the splash from the back stack, so Back
                // from the main screen does not reopen it.
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
