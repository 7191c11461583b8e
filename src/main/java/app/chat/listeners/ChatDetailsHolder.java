package app.chat.listeners;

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
}
