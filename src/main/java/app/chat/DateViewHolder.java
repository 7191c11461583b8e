/*
 * Keeps a row's date bubble TextView, found once by id, so ChatItemDelegate can set its label and
 * size on each bind.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;

public final class DateViewHolder extends RecyclerView.ViewHolder {

    public final TextView dateText;

    public DateViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(R.id.date_bubble_tv);
        dateText = (TextView) found;
    }
}
