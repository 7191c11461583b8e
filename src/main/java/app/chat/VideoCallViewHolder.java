/*
 * Holds the text view of a video call chat bubble, found by id once when the row is created so
 * binding code can set it directly.
 */
package app.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;


import kotlin.jvm.internal.Intrinsics;

public final class VideoCallViewHolder extends RecyclerView.ViewHolder {
    public final TextView videoCallText;

    /**
     * Both ids must be in the inflated layout; if either is missing, the check throws when the
     * holder is built.
     */
    public VideoCallViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.videoCall_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.videoCallText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.videoCall_bubble_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        LinearLayout bubbleContainer = (LinearLayout) findViewById2;
    }
}
