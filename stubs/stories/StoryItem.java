package stories;

import android.view.View;

/**
 * Part of the story player stand-in (no registry serves a story player): one item shown by
 * StoryRunner, the view to show and how many seconds it stays.
 */
public final class StoryItem {
    public final View view;
    public final int durationSeconds;

    public StoryItem(View view, int durationSeconds) {
        this.view = view;
        this.durationSeconds = durationSeconds;
    }
}
