/*
 * A Runnable that posts itself again on the given Handler to drive the call clock. The activity's
 * callSeconds is the shared counter it reads and advances; target must be a VoiceCallActivity
 * whatever kind holds.
 */
package k;

import android.os.Handler;

import com.zaldalio.whatsp.VoiceCallActivity;

import java.util.Locale;

/**
 * The voice call timer (kind 18, posted by CallStateUpdater once the call connects): each run
 * shows the activity's callSeconds as mm:ss, counts one second on and runs again a second later,
 * until the activity finishes.
 */
public final class CallTimer implements Runnable {
    public final Object target;
    public final Handler handler;
    public final int kind;

    public CallTimer(Object target, Handler handler, int kind) {
        this.target = target;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VoiceCallActivity activity = (VoiceCallActivity) this.target;
        // Stopping once the activity is finishing is what ends the loop; without it the runnable
        // would keep posting itself after the screen closes.
        if (activity.isFinishing()) {
            return;
        }
        int seconds = activity.callSeconds;
        // For example, 125 seconds shows 02:05. From 6000 seconds on, the minutes grow past two
        // digits, as in 100:00.
        activity.binding.callTimeText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        activity.callSeconds = seconds + 1;
        this.handler.postDelayed(this, 1000L);
    }
}
