/*
 * Holds one row of the recent status list. Its image, text and layout views, and a
 * CircularStatusView, are each found once by id when the row is created so that later binds reuse
 * them.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;
import com.devlomi.circularstatusview.CircularStatusView;
import com.facebook.drawee.view.SimpleDraweeView;


public final class StatusRecentViewHolder extends RecyclerView.ViewHolder {

    public final SimpleDraweeView dpView;

    public final TextView nameView;

    public final TextView timeView;

    public final ConstraintLayout rootLayout;

    public final CircularStatusView countView;

    public final TextView textView;

    /**
     * Each id must be present in the row layout, since a missing one leaves its field null until
     * it is first used.
     */
    public StatusRecentViewHolder(View view) {
        super(view);
        View dp = view.findViewById(R.id.status_recent_dp_itemView);
        this.dpView = (SimpleDraweeView) dp;
        View name = view.findViewById(R.id.status_recent_name_itemView);
        this.nameView = (TextView) name;
        View time = view.findViewById(R.id.status_recent_time_itemView);
        this.timeView = (TextView) time;
        View root = view.findViewById(R.id.status_recent_rootLayout);
        this.rootLayout = (ConstraintLayout) root;
        View count = view.findViewById(R.id.status_recent_count);
        this.countView = (CircularStatusView) count;
        View text = view.findViewById(R.id.status_recent_text_itemView);
        this.textView = (TextView) text;
    }
}
