package androidx.activity;

import android.content.Intent;

import com.zaldalio.whatsp.MainActivity;
import com.zaldalio.whatsp.StartActivity;

/**
 * Runnable switch class that R8 merged; the kind picks the task.
 */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 26: {
                // The splash is over: open the main screen and close the splash.
                StartActivity activity = (StartActivity) this.b;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
