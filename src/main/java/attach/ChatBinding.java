/*
 * Everything is wired once in the constructor. The instance itself only keeps the three references
 * it was given.
 */
package attach;

import android.view.View;

import app.chat.listeners.AttachmentListener;
import app.chat.listeners.MultiClickListener;

import com.zaldalio.whatsp.R;

/**
 * The chat's attachment popup: the attach button shows or hides the menu, and each option of the
 * menu reaches the listener through MultiClickListener's attachment kind.
 */
public final class ChatBinding {
    public final View attachMenu;
    public final View attachButton;
    public final AttachmentListener listener;

    public ChatBinding(View attachMenu, View attachButton, AttachmentListener listener) {
        this.attachMenu = attachMenu;
        this.attachButton = attachButton;
        this.listener = listener;
        // VISIBLE closes the menu with GONE, and any other state, GONE or INVISIBLE, opens it.
        attachButton.setOnClickListener(v -> attachMenu.setVisibility(attachMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        int[] ids = {R.id.attach_document, R.id.attach_camera, R.id.attach_gallery, R.id.attach_audio, R.id.attach_location, R.id.attach_contact};
        for (int i = 0; i < ids.length; i++) {
            // The id order fixes the type codes: index 2, attach_gallery, gets
            // AttachmentItem(103). If the menu lacks one of these ids, findViewById returns null
            // and the constructor throws.
            attachMenu.findViewById(ids[i]).setOnClickListener(new MultiClickListener(this, 18, new AttachmentItem(101 + i)));
        }
    }
}
