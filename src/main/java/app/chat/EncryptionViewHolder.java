package app.chat;

import android.view.View;

/**
 * Holds no view references because the encryption row has nothing to bind.
 */
public final class EncryptionViewHolder extends o2.k1_2 {

    public EncryptionViewHolder(View itemView) {
        super(itemView);
    }
}
