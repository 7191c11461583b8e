/*
 * Carries the chat screen to the attachment popup's option handlers; the activity is fixed once
 * constructed and never replaced.
 */
package app.chat.listeners;

import com.zaldalio.whatsp.ChatDetailsActivity;

/**
 * Receiver of the attachment popup's options: the chat screen they are handed to.
 */
public final class AttachmentListener {
    public final ChatDetailsActivity activity;

    public AttachmentListener(ChatDetailsActivity activity) {
        this.activity = activity;
    }
}
