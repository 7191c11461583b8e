/*
 * Holds the text view of a voice call chat bubble, found by id once when the row is created so
 * binding code can set it directly.
 */
package app.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;


import kotlin.jvm.internal.Intrinsics;

public final class VoiceCallViewHolder extends RecyclerView.ViewHolder {
    public final TextView voiceCallText;

    /**
     * Both ids must be in the inflated layout; if either is missing, the check throws when the
     * holder is built.
     */
    public VoiceCallViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.voiceCall_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.voiceCallText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.voiceCall_bubble_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        LinearLayout bubbleContainer = (LinearLayout) findViewById2;
    }
}
