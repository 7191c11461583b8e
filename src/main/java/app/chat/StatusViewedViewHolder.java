/*
 * Caches the six views of a viewed-status row, found by id and cast once when the holder is built,
 * so binding code fills them directly. Each lookup is checked, so the layout must contain all six
 * ids with the expected widget types.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;
import com.devlomi.circularstatusview.CircularStatusView;
import com.facebook.drawee.view.SimpleDraweeView;


import kotlin.jvm.internal.Intrinsics;

public final class StatusViewedViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView avatar;
    public final TextView name;
    public final ConstraintLayout rootLayout;
    public final TextView text;
    public final TextView time;
    /**
     * This is a CircularStatusView ring taken from status_viewed_count, not a text field.
     */
    public final CircularStatusView viewCount;

    /**
     * A missing id or a mismatched widget type throws here, when the holder is created, instead of
     * during binding.
     */
    public StatusViewedViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.status_viewed_dp_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.avatar = (SimpleDraweeView) findViewById;
        View findViewById2 = view.findViewById(R.id.status_viewed_name_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.name = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.status_viewed_time_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.time = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.status_viewed_rootLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        // The root ConstraintLayout is kept as a field, which gives binding code the whole row.
        this.rootLayout = (ConstraintLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.status_viewed_count);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.viewCount = (CircularStatusView) findViewById5;
        View findViewById6 = view.findViewById(R.id.status_viewed_text_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.text = (TextView) findViewById6;
    }
}
