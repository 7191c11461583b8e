/*
 * Caches the views of one status row so an adapter can bind a contact's picture, name, time, type
 * label, status text, ring indicator and outer layout. The constructor finds eight children by id,
 * checks that each is present and casts each one. The row layout must therefore supply every one
 * of them with a matching widget type.
 */
package app.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;
import com.devlomi.circularstatusview.CircularStatusView;
import com.facebook.drawee.view.SimpleDraweeView;


import kotlin.jvm.internal.Intrinsics;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    /**
     * A Fresco view, which binding code can fill from an image URI.
     */
    public final SimpleDraweeView avatar;
    public final ConstraintLayout mainLayout;
    public final TextView name;
    /**
     * A ring-style indicator from the addStatus_type id, separate from the typeText label.
     */
    public final CircularStatusView statusIcon;
    public final TextView statusText;
    public final TextView time;
    public final TextView typeText;

    /**
     * A missing id throws when the holder is created, and a widget of another type throws
     * ClassCastException at its cast.
     */
    public StatusViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.addStatus_itemView_dp_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.avatar = (SimpleDraweeView) findViewById;
        View findViewById2 = view.findViewById(R.id.addStatus_itemView_name_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.name = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.addStatus_itemView_time_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.time = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.addStatus_type_tv);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.typeText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.addStatus_statusText_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.statusText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.addStatus_type);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.statusIcon = (CircularStatusView) findViewById6;
        View findViewById7 = view.findViewById(R.id.addStatus_itemView_dp_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        RelativeLayout relativeLayout = (RelativeLayout) findViewById7;
        // The outer ConstraintLayout is kept as a field, which gives binding code the whole row as
        // one view.
        View findViewById8 = view.findViewById(R.id.addStatus_mainLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.mainLayout = (ConstraintLayout) findViewById8;
    }
}
