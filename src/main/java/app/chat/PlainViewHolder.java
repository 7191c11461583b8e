package app.chat;

import android.view.View;

import com.zaldalio.whatsp.R;

import app.list.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PlainViewHolder extends BaseViewHolder {
    public final View container;

    public PlainViewHolder(View view) {
        super(view);
        // Building this holder fails if the layout lacks wl_itemView.
        View findViewById = view.findViewById(R.id.wl_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = findViewById;
    }
}
