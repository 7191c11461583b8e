/*
 * Feeds a RecyclerView in one of two fixed modes, set by whichever constructor runs: call-log rows
 * or wallpaper color swatches. The mode steers onCreateViewHolder to the matching layout and
 * holder, and onBindViewHolder to the matching binding. So the items list must hold CallModel
 * objects in call mode and color resource ids in wallpaper mode. Call rows get a time label, a
 * repeat count, tinted status and type icons and a click listener. Swatches get their color and a
 * listener that reports the chosen resource id.
 */
package app.chat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.listeners.MultiClickListener;
import app.model.CallModel;

import com.zaldalio.whatsp.R;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import app.util.TimeFormatter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: call log entries, 1: wallpaper colors
    public final int mode;
    public final Context context;
    /**
     * Holds either the wallpaper listener or the call listener, matching the mode; the Object type
     * lets one field serve both.
     */
    public final Object listener;
    /**
     * Call mode starts with an empty list, so getItemCount returns 0 until a new list is assigned
     * to this public field.
     */
    public List items;

    /**
     * Sets wallpaper mode. The list must contain Integer color resource ids, and a null listener
     * makes the check throw.
     */
    public ChatListAdapter(Context context, ArrayList items, WallpaperListener listener) {
        super();

        Intrinsics.checkNotNullParameter(listener, "listener");

        this.mode = 1;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public ChatListAdapter(Context context, CallItemListener callListener) {
        super();

        Intrinsics.checkNotNullParameter(callListener, "callListener");

        this.mode = 0;
        this.context = context;
        this.listener = callListener;
        this.items = EmptyList.INSTANCE;
    }

    // ---------------- ITEM COUNT ----------------
    @Override
    public int getItemCount() {
        return items.size();
    }

    // ---------------- CREATE VIEW HOLDER ----------------
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 0 inflates call rows into CallViewHolder, and every other mode inflates swatches
        // into WallpaperViewHolder; the viewType argument plays no part.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");

                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.call_item_view, parent, false);

                Intrinsics.checkNotNull(view);
                return new CallViewHolder(view);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");

                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.wallpaper_frg_itemview, parent, false);

                Intrinsics.checkNotNull(view);
                return new WallpaperViewHolder(view);
            }
        }
    }

    // ---------------- BIND ----------------
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

// Any throwable from binding passes through rethrow unchanged, so callers see the original
// exception type.
try {
        switch (mode) {
        case 0: {
            CallViewHolder callHolder = (CallViewHolder) holder;

            CallModel item = (CallModel) this.items.get(position);

            // A contact with no stored name shows its phone number instead.
            String name = item.callName != null
                    ? item.callName
                    : item.callPhone;

            callHolder.name.setText(name);

            long timestamp = item.callTime;

            Calendar callTime = Calendar.getInstance();
            callTime.setTimeInMillis(timestamp);

            Calendar now = Calendar.getInstance();

            // The relative text is measured from the timestamp to the current time, e.g. "5
            // minutes ago", and the number in it is parsed below.
            String relative = DateUtils.getRelativeTimeSpanString(timestamp).toString();

            int minutes = 0;

            // Once a character passes Character.isDigit, every digit anywhere in the string is joined
            // and parsed. For example, "5 minutes ago" gives 5. A string with no digits makes
            // parseInt throw NumberFormatException.
            for (int i = 0; i < relative.length(); i++) {
                if (Character.isDigit(relative.charAt(i)) == false) continue;

                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < relative.length(); j++) {
                    char c = relative.charAt(j);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }

                String numStr = sb.toString();

                Intrinsics.checkNotNullExpressionValue(numStr, "filterTo(StringBuilder(), predicate).toString()");

                minutes = Integer.parseInt(numStr);
                break;
            }

            // If the unit is minutes and the number is under two, e.g. "1 minute ago" giving 1 or
            // "0 minutes ago" giving 0, the label becomes "Just now".
            if (minutes < 2 &&
                (StringsKt.contains(relative, "minute", false) ||
                        StringsKt.contains(relative, "minutes", false))) {

                relative = "Just now";

            } else if (minutes < 60 &&
                    (StringsKt.contains(relative, "minute", false) ||
                            StringsKt.contains(relative, "minutes", false))) {

                // keep the relative "N minutes ago" text

            } else {

                String today = "Today, ";
                String yesterday = "Yesterday, ";

                // If the day, month and year all match, the label is "Today, " followed by the
                // formatted time.
                if (now.get(Calendar.DAY_OF_MONTH) == callTime.get(Calendar.DAY_OF_MONTH) &&
                    now.get(Calendar.MONTH) == callTime.get(Calendar.MONTH) &&
                    now.get(Calendar.YEAR) == callTime.get(Calendar.YEAR)) {

                    String t = TimeFormatter.formatTime(this.context, timestamp);
                    relative = today.concat(t);

                } else if (now.get(Calendar.DAY_OF_MONTH) - callTime.get(Calendar.DAY_OF_MONTH) == 1 &&
                        now.get(Calendar.MONTH) == callTime.get(Calendar.MONTH) &&
                        now.get(Calendar.YEAR) == callTime.get(Calendar.YEAR)) {

                    String t = TimeFormatter.formatTime(this.context, timestamp);
                    relative = yesterday.concat(t);

                } else if (now.get(Calendar.YEAR) == callTime.get(Calendar.YEAR)) {

                    // For example, a call on 3 March of this year shows "3 March, " followed by
                    // its time.
                    String datePart = "d MMMM";
                    String date = DateFormat.format(datePart, callTime).toString();

                    String t = TimeFormatter.formatTime(this.context, timestamp);

                    relative = date + ", " + t;

                } else {

                    // Calls from an earlier year show only the numeric day/month/year date, with
                    // no time.
                    relative = DateFormat.format("dd/MM/yyyy", callTime).toString();
                }
            }

            callHolder.time.setText(relative);
            callHolder.avatar.setImageURI(item.dpUri);
            int count = item.numberOfCall;

            // A single call hides the count (8 is View.GONE). Two or more show it (0 is
            // View.VISIBLE), e.g. 3 gives "(3)".
            if (count < 2) {
                callHolder.callCount.setVisibility(8);
            } else {
                callHolder.callCount.setVisibility(0);
                String countText = "(" + count + ")";
                Intrinsics.checkNotNullExpressionValue(countText, "StringBuilder().apply(builderAction).toString()");
                callHolder.callCount.setText(countText);
            }

            int colorRes;

            // Picked calls tint the status icon with the app color, and all other calls tint it
            // red.
            if (item.isCallPicked) {
                colorRes = R.color.app_color;
            } else {
                colorRes = R.color.red_color_picker;
            }

            callHolder.statusIcon.setColorFilter(ContextCompat.getColor(this.context, colorRes), PorterDuff.Mode.SRC_IN);

            // Received calls keep the icon as drawn, and all others turn it 180 degrees.
            callHolder.statusIcon.setRotation(item.isReceiveCall ? 0.0f : 180.0f);

            // Only the exact string "VIDEO" picks the camera icon; any other value, null included,
            // shows the phone icon.
            boolean isVideo = Intrinsics.areEqual(item.callType, "VIDEO");

            callHolder.callTypeIcon.setImageResource(isVideo
                    ? R.drawable.video_cam
                    : R.drawable.ic_phone);

            callHolder.rootLayout.setOnClickListener(
                    new MultiClickListener(this, 2, item)
            );
            return;
        }
        default: {
            WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder) holder;
            // Each wallpaper item is a color resource id, resolved against the context's theme
            // before it paints the swatch.
            int colorRes = ((Number) this.items.get(position)).intValue();
            int color = this.context.getResources().getColor(colorRes, this.context.getTheme());
            wallpaperHolder.colorView.setBackgroundColor(color);
            // The click listener gets the resource id, not the resolved color value.
            wallpaperHolder.itemView.setOnClickListener(new ColorSelectClickListener(this, colorRes));
            return;
        }
        }

        } catch (Throwable e) {
            throw rethrow(e);
        }
}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
