/*
 * Touch handler with two modes chosen by type. With type 0 the target is a StatusViewFragment, and
 * pressing pauses its video while lifting restarts it. With any other type the target is a
 * GestureTracker, and each finger lift calls handleTap after setting tapped to show whether it
 * followed the previous lift within 300 ms. The default branch always returns false, so events
 * still reach other listeners.
 */
package app.status;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import ga.GestureTracker;
import layouts.CustomViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StatusTouchListener implements View.OnTouchListener {
    public final int type;
    /**
     * Cast by onTouch according to type, so the two must agree or the cast throws.
     */
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        Object target = this.target;
        boolean handled = true;
        switch (type) {
            case 0:
                StatusViewFragment statusViewFragment = (StatusViewFragment) target;
                int position = StatusViewFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(statusViewFragment, "this$0");
                int action = motionEvent.getAction();
                String tag = statusViewFragment.TAG;
                // Pressing pauses the video and lifting resumes it. Other actions return false, so
                // they reach other handlers.
                if (action != MotionEvent.ACTION_DOWN) {
                    // Only ACTION_DOWN and ACTION_UP are consumed. Moves and cancels return false.
                    if (action != MotionEvent.ACTION_UP) {
                        handled = false;
                    } else {
                        CustomViewBinding videoBinding = statusViewFragment.bVideo;
                        // bVideo must be set before any touch arrives, or this throws.
                        if (videoBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bVideo");
                            throw null;
                        }
                        ((VideoView) videoBinding.mediaView).start();
                        Log.d(tag, "action up");
                    }
                    return handled;
                }
                CustomViewBinding videoBinding2 = statusViewFragment.bVideo;
                if (videoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bVideo");
                    throw null;
                }
                ((VideoView) videoBinding2.mediaView).pause();
                Log.d(tag, "action down");
                return handled;
            default:
                GestureTracker gestureTracker = (GestureTracker) target;
                gestureTracker.getClass();
                // Only finger lifts count as taps. Presses and moves fall through to return false.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastTapTime = gestureTracker.lastTapTime;
                    // Taps more than 300 ms apart do not count as consecutive
                    if (currentTimeMillis - lastTapTime < 0 || currentTimeMillis - lastTapTime > 300) {
                        gestureTracker.tapped = false;
                    }
                    // handleTap sees tapped as computed above. tapped is set to true only
                    // afterwards, for the next lift.
                    gestureTracker.handleTap();
                    gestureTracker.tapped = true;
                    // The clock is read again after handleTap, so the stored time includes however
                    // long handleTap took.
                    gestureTracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
        }
    }

    public StatusTouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
