/*
 * Supplies a RecyclerView with one row_emoji row per entry of the static EmojiStickerDialog.emojis
 * list. The item count and each row's text both come from that shared list. Each new row is
 * wrapped in an EmojiViewHolder that gets this adapter, so the holder can reach the owning dialog.
 */
package app.chat.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalio.whatsp.R;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EmojiStickerDialog owner;

    public EmojiAdapter(EmojiStickerDialog emojiStickerDialog) {
        this.owner = emojiStickerDialog;
    }

    @Override
    public final int getItemCount() {
        return EmojiStickerDialog.emojis.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
        // The list is read at bind time, so position must still be within its current size.
        String emoji = EmojiStickerDialog.emojis.get(position);
        emojiViewHolder.emojiText.setText(emoji);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emoji, parent, false);
        Intrinsics.checkNotNull(view);
        return new EmojiViewHolder(this, view);
    }
}
