/*
 * Wraps the encryption notice row and caches no child views, because binding changes none of them.
 */
package app.chat;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class EncryptionViewHolder extends RecyclerView.ViewHolder {

    public EncryptionViewHolder(View itemView) {
        super(itemView);
    }
}
