/*
 * Lets ItemTouchHelper turn a right swipe on a chat row into a reply: onSwiped hands the swiped
 * holder to a task that runs at once.
 */
package app.chat.listeners;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalio.whatsp.ChatDetailsActivity;

public final class SwipeReplyCallback extends ItemTouchHelper.SimpleCallback {
    public final ChatDetailsActivity activity;

    /**
     * Keeps the chat screen; rows can be swiped right and not dragged.
     */
    public SwipeReplyCallback(ChatDetailsActivity chatDetailsActivity) {
        // Drag flags 0 disable dragging; RIGHT is the only swipe direction allowed.
        super(0, ItemTouchHelper.RIGHT);
        this.activity = chatDetailsActivity;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false reports that no move took place.
        return false;
    }

    /**
     * A row swiped right is quoted in the reply bar (androidx.activity.PostedTask kind 7).
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        new androidx.activity.PostedTask(this, 0, viewHolder, 7).run();
    }
}
