/*
 * Renders the two non-message rows of the chat list as an AdapterDelegate over a list of
 * MessageModel items. The type given to the constructor decides everything: isForViewType,
 * onCreateViewHolder and onBindViewHolder each branch on it, and the first and last hand off to
 * isMatchingItem and bindItem, which branch on it again. A type-0 instance claims items whose type
 * is "DATE", inflates the date bubble layout and writes "Today", "Yesterday" or a spelled-out
 * date. Any other type claims "ENCRYPTED" items and inflates the encryption layout, which gets no
 * per-item binding. The adapter must pass a List of MessageModel, since every path casts both.
 */
package app.chat;

import android.app.Activity;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zaldalio.whatsp.R;

import app.model.MessageModel;

import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Type 0 shows date bubbles, any other type shows the encryption notice. */
public final class ChatItemDelegate extends AdapterDelegate<Object> {

    /**
     * Fixed at construction, so one instance serves exactly one row kind, and two instances with
     * different types are needed to show both kinds.
     */
    public final int type;

    public final Activity activity;

    public final LayoutInflater inflater;

    /**
     * Both branches store the activity and its LayoutInflater the same way, so type only changes
     * which layout and matching rule the other methods use.
     */
    public ChatItemDelegate(Activity activity, int type) {
        super();
        this.type = type;
        if (type != 1) {
            this.activity = activity;
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            this.inflater = layoutInflater;
        } else {
            this.activity = activity;
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            this.inflater = layoutInflater;
        }
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        switch (this.type) {
            case 0:
                return this.isMatchingItem(position, (List) items);
            default:
                return this.isMatchingItem(position, (List) items);
        }
    }

    @Override
    public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        switch (this.type) {
            case 0:
                this.bindItem((List) items, position, holder, payloads);
                return;
            default:
                this.bindItem((List) items, position, holder, payloads);
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (this.type) {
            case 0:
                View dateView = this.inflater.inflate(R.layout.date_bubble_itemview_layout, parent, false);
                return new DateViewHolder(dateView);
            default:
                View encryptionView = this.inflater.inflate(R.layout.encryption_item_layout, parent, false);
                EncryptionViewHolder encryptionHolder = new EncryptionViewHolder(encryptionView);
                View emojiView = encryptionView.findViewById(R.id.encrypted_emoji);
                TextView emojiText = (TextView) emojiView;
                return encryptionHolder;
        }
    }

    /**
     * Intrinsics.areEqual treats a null type as unequal to both strings, so an item with no type
     * is claimed by neither instance.
     */
    public final boolean isMatchingItem(int position, List items) {
        switch (this.type) {
            case 0:
                return Intrinsics.areEqual(((MessageModel) items.get(position)).type, "DATE");
            default:
                return Intrinsics.areEqual(((MessageModel) items.get(position)).type, "ENCRYPTED");
        }
    }

    public final void bindItem(List items, int position, RecyclerView.ViewHolder holder, List payloads) {
        switch (this.type) {
            case 0:
                DateViewHolder dateHolder = (DateViewHolder) holder;
                MessageModel message = (MessageModel) items.get(position);
                // Only a screen density of exactly 420 dpi shrinks the label to 10sp. Every other
                // density keeps the layout's size and only logs.
                int densityDpi = this.activity.getResources().getDisplayMetrics().densityDpi;
                TextView dateView = dateHolder.dateText;
                if (densityDpi == 420) {
                    dateView.setTextSize(10.0F);
                } else {
                    Log.d("TAG", "restrictSmallScreenDevices: else");
                }

                long timeMillis = message.time;
                // Both calendars use the default time zone and locale, so the split between Today
                // and Yesterday follows the device's local midnight.
                Calendar messageDate = Calendar.getInstance();
                messageDate.setTimeInMillis(timeMillis);
                Calendar now = Calendar.getInstance();
                // Today needs day of month, month and year to equal the current date.
                int leftDay = now.get(Calendar.DAY_OF_MONTH);
                int rightDay = messageDate.get(Calendar.DAY_OF_MONTH);
                String label;
                if (leftDay == rightDay && now.get(Calendar.MONTH) == messageDate.get(Calendar.MONTH) && now.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR)) {
                    label = "Today";
                } else {
                    // Yesterday needs the current day of month to be exactly one more than the
                    // message's, within the same month and year. Day 5 against day 4 gives
                    // "Yesterday", but the 1st against the last day of the previous month fails
                    // the month check and shows the full date.
                    rightDay = now.get(Calendar.DAY_OF_MONTH);
                    leftDay = messageDate.get(Calendar.DAY_OF_MONTH);
                    if (rightDay - leftDay == 1 && now.get(Calendar.MONTH) == messageDate.get(Calendar.MONTH) && now.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR)) {
                        label = "Yesterday";
                    } else {
                        // The pattern gives the full month name, the unpadded day and a four-digit
                        // year. The builder only turns the CharSequence into a String.
                        CharSequence formatted = DateFormat.format("MMMM d, yyyy", messageDate);
                        StringBuilder builder = new StringBuilder();
                        builder.append(formatted);
                        label = builder.toString();
                    }
                }

                dateView.setText(label);
                return;
            default:
                EncryptionViewHolder encryptionHolder = (EncryptionViewHolder) holder;
                MessageModel encryptionMessage = (MessageModel) items.get(position);
                return;
        }
    }
}
