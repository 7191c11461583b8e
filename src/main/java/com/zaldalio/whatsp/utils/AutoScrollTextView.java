/*
 * A TextView that reveals message step by step by reposting typingRunnable on a main-looper
 * handler; prefix.length() is the shortest cut ever shown and index holds the next cut.
 */
package com.zaldalio.whatsp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that types its message out one character at a time, keeping the prefix shown from the
 * start: after startDelay the runnable shows one more character every characterDelay ms.
 */
public class AutoScrollTextView extends AppCompatTextView {
    public String prefix = "";
    public CharSequence message = "";
    public int index;
    public long startDelay;
    public long characterDelay = 100L;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable typingRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: prefix "Hi " (3), message "Hi there" (8), index 0: the first run shows "Hi
            // " and sets index 4, then "Hi t", and so on until end reaches 8, shows the full text
            // and stops reposting.
            int end = Math.min(Math.max(index, prefix.length()), message.length());
            setText(message.subSequence(0, end));
            index = end + 1;
            if (end < message.length()) {
                handler.postDelayed(this, characterDelay);
            }
        }
    };

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setInitialDelay(long delay) {
        this.startDelay = delay;
    }

    public final void setCharacterDelay(long delay) {
        this.characterDelay = delay;
    }
}
