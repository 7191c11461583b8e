/*
 * Inflates activity_chat_details once and resolves every child by id in the private constructor,
 * so callers get all views from a single inflate call instead of repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zaldalio.whatsp.R;
import com.zaldalio.whatsp.utils.AutoScrollTextView;

/**
 * View binding of activity_chat_details (ChatDetailsActivity): the header with its call and menu icons,
 * the selection actions that replace it while a message is selected, and the chat content.
 */
public final class ActivityChatDetailsBinding {
    public final LinearLayout root;
    public final LinearLayout toolbar;
    public final LinearLayout mainAction;
    public final LinearLayout actionEditDelete;
    public final ImageView back;
    public final SimpleDraweeView dp;
    public final LinearLayout header;
    public final TextView name;
    /**
     * Typed as AutoScrollTextView, so the layout has to declare that class for this id or the
     * assignment's cast fails.
     */
    public final AutoScrollTextView lastSeen;
    public final ImageView videoCall;
    public final ImageView voiceCall;
    public final ImageView more;
    public final ImageView selectionClose;
    public final ImageView copy;
    public final ImageView delete;
    public final ImageView options;
    public final View chatContent;

    /**
     * The root is cast to LinearLayout, so the layout's top element must be one or this throws
     * ClassCastException; each id is looked up once, and an id missing from the layout leaves its
     * field null.
     */
    private ActivityChatDetailsBinding(View view) {
        root = (LinearLayout) view;
        toolbar = view.findViewById(R.id.chat_toolbar);
        mainAction = view.findViewById(R.id.chat_main_action);
        actionEditDelete = view.findViewById(R.id.chat_action_edit_delete);
        back = view.findViewById(R.id.chat_back);
        dp = view.findViewById(R.id.chat_dp);
        header = view.findViewById(R.id.chat_header);
        name = view.findViewById(R.id.chat_name);
        lastSeen = view.findViewById(R.id.chat_last_seen);
        videoCall = view.findViewById(R.id.chat_video_call);
        voiceCall = view.findViewById(R.id.chat_voice_call);
        more = view.findViewById(R.id.chat_more);
        selectionClose = view.findViewById(R.id.chat_selection_close);
        copy = view.findViewById(R.id.chat_copy);
        delete = view.findViewById(R.id.chat_delete);
        options = view.findViewById(R.id.chat_options);
        chatContent = view.findViewById(R.id.chat_content);
    }

    public static ActivityChatDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so layout_ attributes on the root element are
        // ignored and the caller has to set root as content itself.
        return new ActivityChatDetailsBinding(inflater.inflate(R.layout.activity_chat_details, null, false));
    }
}
