/*
 * Caches the views of a received one-time media row for a RecyclerView adapter. The row carries
 * two sets of views. One is for the opened state: openedMessageText, openedTimeText and
 * openedImage. The other is for the not-opened state: notOpenedLayout, notOpenedImage,
 * notOpenedMessageText, notOpenedTimeText and fileSizeText. The constructor looks each view up by
 * id once, null-checks it and casts it.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverOpenedViewHolder extends RecyclerView.ViewHolder {

    public final TextView openedMessageText;
    public final TextView openedTimeText;
    public final ConstraintLayout bubbleContainer;
    public final ConstraintLayout mainLayout;
    public final ImageView openedImage;
    /**
     * Container for the not-opened state. Its id uses receive_ while its neighbours use receiver_
     * or opened_not_r_, and each must match the layout as written.
     */
    public final RelativeLayout notOpenedLayout;
    public final TextView fileSizeText;
    /**
     * Pairs with openedImage. The ids opened_not_r_msg_img and opened_r_msg_img differ only by
     * not_, so swapping them binds the other state's image.
     */
    public final ImageView notOpenedImage;
    public final TextView notOpenedMessageText;
    public final TextView notOpenedTimeText;
    public final ImageView reactionView;

    public ReceiverOpenedViewHolder(View view) {
        super(view);

        // checkNotNullExpressionValue throws when findViewById returns null. A layout missing any
        // of these eleven ids therefore fails here rather than at bind time.
        View findViewById = view.findViewById(R.id.receiver_opened_msgTv);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        openedMessageText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.receiver_opened_timeTv);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        openedTimeText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.receiver_opened_bubble_container);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        bubbleContainer = (ConstraintLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.receiver_opened_main_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        mainLayout = (ConstraintLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.opened_r_msg_img);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        openedImage = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.receive_notOpened_Layout);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        notOpenedLayout = (RelativeLayout) findViewById6;
        View findViewById7 = view.findViewById(R.id.receiver_not_opened_fileSize_tv);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        fileSizeText = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.opened_not_r_msg_img);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        notOpenedImage = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.receiver_not_opened_msgTv);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        notOpenedMessageText = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.receiver_not_opened_timeTv);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        notOpenedTimeText = (TextView) findViewById10;
        View findViewById11 = view.findViewById(R.id.receive_opened_reaction);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        reactionView = (ImageView) findViewById11;
    }
}
