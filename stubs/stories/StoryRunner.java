package stories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for a story player (no registry serves one): shows the items one by one in the
 * container, each for its own number of seconds, then tells the listener it is finished.
 * An item's view is put behind the container's other children; consecutive items that share a
 * view keep it in place.
 */
public final class StoryRunner {
    private final Context context;
    private final List<StoryItem> items;
    private final ViewGroup container;
    private final StatusStoryListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = this::next;
    private int position = -1;
    private long remainingMs;
    private long shownAt;
    private boolean paused;

    public StoryRunner(Context context, List<StoryItem> items, ViewGroup container, StatusStoryListener listener) {
        this.context = context;
        this.items = items;
        this.container = container;
        this.listener = listener;
    }

    public void start() {
        position = -1;
        next();
    }

    public int getPosition() {
        return position;
    }

    public void pause() {
        if (paused || position < 0 || position >= items.size()) {
            return;
        }
        paused = true;
        handler.removeCallbacks(advance);
        remainingMs = Math.max(0, remainingMs - (SystemClock.uptimeMillis() - shownAt));
    }

    public void resume() {
        if (!paused) {
            return;
        }
        paused = false;
        schedule(remainingMs);
    }

    public void stop() {
        handler.removeCallbacks(advance);
        paused = false;
    }

    public void setOnTouchListener(View.OnTouchListener touchListener) {
        container.setOnTouchListener(touchListener);
    }

    private void next() {
        View previous = position >= 0 && position < items.size() ? items.get(position).view : null;
        position++;
        if (position >= items.size()) {
            if (previous != null) {
                container.removeView(previous);
            }
            listener.onStoriesFinished();
            return;
        }
        StoryItem item = items.get(position);
        if (previous != item.view) {
            if (previous != null) {
                container.removeView(previous);
            }
            if (item.view.getParent() == null) {
                container.addView(item.view, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        listener.onStoryShown(position, item);
        schedule(item.durationSeconds * 1000L);
    }

    private void schedule(long delayMs) {
        remainingMs = delayMs;
        shownAt = SystemClock.uptimeMillis();
        handler.postDelayed(advance, delayMs);
    }
}
