/*
 * Holds the one text view of a block row for a RecyclerView, found by id once when the holder is
 * built so binding code can set its text directly.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;


import kotlin.jvm.internal.Intrinsics;

public final class BlockViewHolder extends RecyclerView.ViewHolder {
    public final TextView blockText;

    public BlockViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.block_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.blockText = (TextView) findViewById;
    }
}
