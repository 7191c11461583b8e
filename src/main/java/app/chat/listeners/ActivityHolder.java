/*
 * Wraps one ChatDetailsActivity reference, fixed at construction and read through the public
 * field.
 */
package app.chat.listeners;

import com.zaldalio.whatsp.ChatDetailsActivity;

public final class ActivityHolder {
    public final ChatDetailsActivity activity;

    public ActivityHolder(ChatDetailsActivity activity) {
        this.activity = activity;
    }
}
