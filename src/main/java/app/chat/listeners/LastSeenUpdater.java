/*
 * Runs as a two-step Runnable for the chat screen's last-seen line. A kind 0 instance makes the
 * lastSeen view visible, then posts a kind 1 copy to the main looper one second later. The copy
 * carries the same activity, chat and time text. The kind 1 run builds the "last seen <day> at
 * <time>" text from chat.lastSeenTime and restarts the view's typing from its first character, so
 * the view appears first and its text follows after the gap.
 */
package app.chat.listeners;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;

import com.zaldalio.whatsp.ChatDetailsActivity;
import com.zaldalio.whatsp.utils.AutoScrollTextView;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityChatDetailsBinding;
import app.model.ChatModel;

public final class LastSeenUpdater implements Runnable {
    // 0 shows the last-seen view, any other value fills in its text.
    public final int kind;
    public final ChatDetailsActivity activity;
    public final ChatModel chat;
    public final String timeText;

    /**
     * The kind 0 run creates the kind 1 instance itself.
     */
    public LastSeenUpdater(ChatDetailsActivity chatDetailsActivity, ChatModel chat, String timeText, int kind) {
        this.kind = kind;
        activity = chatDetailsActivity;
        this.chat = chat;
        this.timeText = timeText;
    }

    @Override
    public final void run() {
        ChatModel chat = this.chat;
        String timeText = this.timeText;
        ChatDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int stable = ChatDetailsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(chat, "$it");
                // 0 is View.VISIBLE, so the view is shown before any text is put into it.
                activity.getBinding().lastSeen.setVisibility(0);
                // A main-looper Handler keeps the text update on the UI thread and delays it by
                // 1000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new LastSeenUpdater(activity, chat, timeText, 1), 1000L);
                return;
            }
            default: {
                int stable = ChatDetailsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(chat, "$it");
                activity.getBinding().lastSeen.setInitialDelay(2000L);
                activity.getBinding().lastSeen.setCharacterDelay(100L);
                ActivityChatDetailsBinding binding = activity.getBinding();
                // fromCalendar holds the last-seen instant and toCalendar the current time.
                Calendar fromCalendar = Calendar.getInstance();
                fromCalendar.setTimeInMillis(chat.lastSeenTime);
                Calendar toCalendar = Calendar.getInstance();
                // Last seen on day 14 and now
                // day 15 of the same month and year gives "Yesterday". Across a month boundary the
                // month test fails, so the full "dd MMM yyyy" date is used instead.
                String day = toCalendar.get(Calendar.DAY_OF_MONTH) == fromCalendar.get(Calendar.DAY_OF_MONTH) && toCalendar.get(Calendar.MONTH) == fromCalendar.get(Calendar.MONTH) && toCalendar.get(Calendar.YEAR) == fromCalendar.get(Calendar.YEAR) ? "Today" : toCalendar.get(Calendar.DAY_OF_MONTH) - fromCalendar.get(Calendar.DAY_OF_MONTH) == 1 && toCalendar.get(Calendar.MONTH) == fromCalendar.get(Calendar.MONTH) && toCalendar.get(Calendar.YEAR) == fromCalendar.get(Calendar.YEAR) ? "Yesterday" : "" + DateFormat.format("dd MMM yyyy", fromCalendar);
                // With timeText "10:30" and a last-seen time earlier today this gives "last seen
                // Today at 10:30"; a two-day gap within one month falls through to the dd MMM yyyy
                // form.
                String lastSeenText = "last seen " + day + " at " + timeText;
                AutoScrollTextView autoScrollTextView = binding.lastSeen;
                autoScrollTextView.prefix = "last seen";
                autoScrollTextView.message = lastSeenText;
                // index goes back to 0 so the typing starts again from the first character of the
                // new message.
                autoScrollTextView.index = 0;
                autoScrollTextView.setText(lastSeenText);
                // Pending typing callbacks are removed before the new post, so only one typing
                // sequence is queued rather than two interleaving.
                autoScrollTextView.handler.removeCallbacks(autoScrollTextView.typingRunnable);
                autoScrollTextView.handler.postDelayed(autoScrollTextView.typingRunnable, autoScrollTextView.startDelay);
                return;
            }
        }
    }
}
