/*
 * Holds one emoji row's TextView and sends clicks on the row to a MultiClickListener built from
 * the adapter's owning dialog, the code 17 and this holder.
 */
package app.chat.media;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalio.whatsp.R;

import app.chat.listeners.MultiClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final TextView emojiText;

    public EmojiViewHolder(EmojiAdapter emojiAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.txtEmoji);
        // A layout without txtEmoji makes this throw while the holder is created.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.emojiText = (TextView) findViewById;
        EmojiStickerDialog emojiStickerDialog = emojiAdapter.owner;
        view.setOnClickListener(new MultiClickListener(emojiStickerDialog, 17, this));
    }
}
