/*
 * Holds the views of one received chat row whose message was deleted, so an adapter can fill them
 * without searching the view tree on each bind. The constructor resolves the time text, bubble
 * container and main layout once from the row view.
 */
package app.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverDeletedViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout deletedBubbleContainer;
    public final ConstraintLayout deletedMainLayout;
    public final TextView deletedTimeText;

    public ReceiverDeletedViewHolder(View itemView) {
        super(itemView);

        // Each lookup is null-checked before the cast. If the row layout lacks this id, the
        // constructor throws instead of storing null, so these final fields are never null once
        // the holder exists.
        View findViewById = itemView.findViewById(R.id.receiver_deleted_timeTv);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        deletedTimeText = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.receiver_deleted_bubble_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        deletedBubbleContainer = (RelativeLayout) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.receiver_deleted_main_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        deletedMainLayout = (ConstraintLayout) findViewById3;
    }
}
