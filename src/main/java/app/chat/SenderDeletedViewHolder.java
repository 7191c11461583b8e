/*
 * Looks up the time text, bubble container and main layout of a sender_deleted row once per
 * holder, so binding code does not search the view tree again.
 */
package app.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;

import kotlin.jvm.internal.Intrinsics;

public final class SenderDeletedViewHolder extends RecyclerView.ViewHolder {

    public final TextView sender_deleted_timeTv;
    public final RelativeLayout sender_deleted_bubble_container;
    public final ConstraintLayout sender_deleted_main_layout;

    public SenderDeletedViewHolder(View view) {
        super(view);
        View msgView = view.findViewById(R.id.sender_deleted_msgTv);
        // Each lookup is null-checked and then cast. A layout lacking an id throws at the check,
        // and a view of another class throws at the cast, both when the holder is created.
        Intrinsics.checkNotNullExpressionValue(msgView, "findViewById(...)");
        // only the type of the message view is checked; it is not kept
        TextView msgText = (TextView) msgView;
        View timeView = view.findViewById(R.id.sender_deleted_timeTv);
        Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
        this.sender_deleted_timeTv = (TextView) timeView;
        View bubbleView = view.findViewById(R.id.sender_deleted_bubble_container);
        Intrinsics.checkNotNullExpressionValue(bubbleView, "findViewById(...)");
        // Here the bubble container must be a RelativeLayout and the main layout a
        // ConstraintLayout.
        this.sender_deleted_bubble_container = (RelativeLayout) bubbleView;
        View mainView = view.findViewById(R.id.sender_deleted_main_layout);
        Intrinsics.checkNotNullExpressionValue(mainView, "findViewById(...)");
        this.sender_deleted_main_layout = (ConstraintLayout) mainView;
    }
}
