/*
 * Row holder that keeps a single child view, wl_itemView, found once at creation. The Kotlin check
 * throws if the layout lacks that id.
 */
package app.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public final View container;

    public PlainViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.wl_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = findViewById;
    }
}
