/*
 * Caches references to the subviews of one chat-list row, so an adapter can fill them on each bind
 * without searching the view tree again. All eight lookups run once in the constructor, and every
 * field is final, so a holder stays tied to the row view it was built with.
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

public final class ChatViewHolder extends RecyclerView.ViewHolder {

    public final SimpleDraweeView profileImg;
    public final TextView nameTv;
    public final TextView lastMsgTv;
    public final TextView timeTv;
    public final ImageView tickImg;
    public final ImageView msgTypeImg;
    public final ConstraintLayout itemLayout;
    public final TextView unreadCountTv;

    public ChatViewHolder(View view) {
        super(view);

        // Each lookup is checked before the cast. If the inflated row lacks the id, the Kotlin
        // check throws a NullPointerException naming the call. If the view has a different type,
        // the cast throws ClassCastException. Either way, a layout mismatch fails when the holder
        // is created rather than later at bind time.
        View findViewById = view.findViewById(R.id.chats_imageV);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.profileImg = (SimpleDraweeView) findViewById;
        View findViewById2 = view.findViewById(R.id.chats_nameTV);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameTv = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.chats_msgTV);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.lastMsgTv = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.chats_timeTV);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.timeTv = (TextView) findViewById4;
        // The status and message-type icons are plain ImageViews, unlike the profile picture
        // above, which is a Fresco SimpleDraweeView.
        View findViewById5 = view.findViewById(R.id.chat_lastMsg_status);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.tickImg = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.chat_lastMsg_type);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.msgTypeImg = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.chat_itemView_main);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.itemLayout = (ConstraintLayout) findViewById7;
        View findViewById8 = view.findViewById(R.id.chat_unread_count);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.unreadCountTv = (TextView) findViewById8;
    }
}
