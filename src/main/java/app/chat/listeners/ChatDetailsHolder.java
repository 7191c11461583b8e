package app.chat.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalio.whatsp.ChatDetailsActivity;

import o2.w_2;

public final class ChatDetailsHolder extends w_2 {
    public final ChatDetailsActivity activity;

    /**
     * Keeps the chat screen; the three inherited fields start at -1, 8 and 0.
     */
    public ChatDetailsHolder(ChatDetailsActivity chatDetailsActivity) {
        this.activity = chatDetailsActivity;
        a = -1;
        b = 8;
        c = 0;
    }

    /**
     * A row swiped right is quoted in the reply bar (androidx.activity.PostedTask kind 7).
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        new androidx.activity.PostedTask(this, 0, viewHolder, 7).run();
    }
}
