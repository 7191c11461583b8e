/*
 * Row holder for the contact picker that resolves the avatar, the name and two call icons from the
 * inflated row, so the adapter can bind them and attach click listeners to the icons.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;
import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a contact row. Views are looked up once here so binding does not search the row
 * again.
 */
public final class SelectContactViewHolder extends RecyclerView.ViewHolder {
    /**
     * The avatar is a Fresco SimpleDraweeView, so its picture is loaded through Fresco.
     */
    public final SimpleDraweeView avatar;
    public final TextView nameView;
    public final ImageView voiceCallIcon;
    public final ImageView videoCallIcon;

    public SelectContactViewHolder(View view) {
        // The casts below also require each id to name a view of the matching type; a mismatch
        // throws ClassCastException while the holder is built.
        super(view);
        // Each lookup is null-checked, so a layout missing any of these ids fails when the holder
        // is built, not on first use.
        View findViewById = view.findViewById(R.id.selectContactItm_itemView_dp);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.avatar = (SimpleDraweeView) findViewById;
        View findViewById2 = view.findViewById(R.id.selectContactItm_name_itemView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameView = (TextView) findViewById2;
        // The status line is looked up but not kept
        View findViewById3 = view.findViewById(R.id.selectContactItm_status_itemView);
        // Although the view is not kept, this check still requires the status id in the layout.
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        TextView statusView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.selectContactItm_voiceCall);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        // Each call icon is kept in its own field, so the adapter can handle voice and video taps
        // separately.
        this.voiceCallIcon = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.selectContactItm_videoCall);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.videoCallIcon = (ImageView) findViewById5;
    }
}
