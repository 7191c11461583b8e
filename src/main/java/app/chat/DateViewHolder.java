package app.chat;

import android.view.View;
import android.widget.TextView;

import com.zaldalio.whatsp.R;

public final class DateViewHolder extends o2.k1_2 {

    /**
     * Receives the label written by ChatItemDelegate: Today, Yesterday or a full date.
     */
    public final TextView dateText;

    public DateViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(R.id.date_bubble_tv);
        dateText = (TextView) found;
    }
}
