/*
 * Caches the views of one call-log row so an adapter can fill them when binding. The constructor
 * looks up seven children by id in the inflated row, checks that each is present and casts each to
 * its widget type. The row layout must therefore hold all seven ids with matching types.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;
import com.facebook.drawee.view.SimpleDraweeView;


import kotlin.jvm.internal.Intrinsics;

public final class CallViewHolder extends RecyclerView.ViewHolder {
    /**
     * A Fresco image view for the caller's picture, which the call adapter fills from an image
     * URI.
     */
    public final SimpleDraweeView avatar;
    public final TextView callCount;
    /**
     * The call adapter sets this icon to a video or a phone drawable.
     */
    public final ImageView callTypeIcon;
    public final TextView name;
    public final ConstraintLayout rootLayout;
    public final ImageView statusIcon;
    public final TextView time;

    /**
     * A missing id makes the null check throw, and a widget of the wrong type makes the cast throw
     * ClassCastException. Both happen when the holder is created, not when it is bound.
     */
    public CallViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.call_itemView_rootLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.rootLayout = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.call_dp);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.avatar = (SimpleDraweeView) findViewById2;
        View findViewById3 = view.findViewById(R.id.cal_name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.name = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.call_time);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.time = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.call_numberOfCall);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.callCount = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.call_CallType);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.callTypeIcon = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.call_status);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.statusIcon = (ImageView) findViewById7;
    }
}
