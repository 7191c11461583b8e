/*
 * Holds the tap state that the touch listener reads and updates; handleTap only derives the new
 * count, and the caller keeps tapped and lastTapTime current.
 */
package ga;

/**
 * Counts consecutive taps for StatusTouchListener's second kind: a tap less than 300 ms after the
 * last one continues the count, any other starts it again.
 */
public final class GestureTracker {
    public long lastTapTime;
    public boolean tapped;
    public int tapCount;

    public final void handleTap() {
        // If tapped is false the count restarts at 1 (3 becomes 1); otherwise it grows by one (3
        // becomes 4).
        this.tapCount = this.tapped ? this.tapCount + 1 : 1;
    }
}
