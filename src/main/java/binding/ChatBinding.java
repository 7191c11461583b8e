/*
 * bind runs each findViewById once and keeps the results in final fields, so later code reads the
 * views without searching again. ChatDetailsActivity binds it to the chatContent view of its own
 * layout binding. From then on it reaches the message list, reply bar, input and wallpaper only
 * through this object.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zaldalio.whatsp.R;

/**
 * View binding of the chat content of activity_chat_details: the wallpaper behind the message list,
 * the attachment menu, the reply bar and the input card with its two send buttons (as me, as the
 * contact).
 */
public final class ChatBinding {
    public final FrameLayout root;
    public final ImageView wallpaper;
    public final RecyclerView recyclerView;
    public final LinearLayout attachMenu;
    public final LinearLayout replyLayout;
    public final View replyLine;
    public final TextView replyName;
    public final ImageView replyIcon;
    public final TextView replyText;
    public final SimpleDraweeView replyRightImg;
    public final ImageView replyClose;
    public final LinearLayout inputCard;
    public final EditText messageEdit;
    public final ImageView attachButton;
    public final ImageView sendReceiver;
    public final ImageView send;

    private ChatBinding(View view) {
        // The view passed to bind must be a FrameLayout, or this cast throws ClassCastException
        // before any lookup.
        root = (FrameLayout) view;
        // findViewById returns null for an id that is not in the tree, and that null is stored as
        // is.
        wallpaper = view.findViewById(R.id.chat_wallpaper);
        recyclerView = view.findViewById(R.id.chat_recycler);
        attachMenu = view.findViewById(R.id.attach_menu);
        replyLayout = view.findViewById(R.id.chat_reply_layout);
        replyLine = view.findViewById(R.id.chat_reply_line);
        replyName = view.findViewById(R.id.chat_reply_name);
        replyIcon = view.findViewById(R.id.chat_reply_icon);
        replyText = view.findViewById(R.id.chat_reply_text);
        replyRightImg = view.findViewById(R.id.chat_reply_right_img);
        replyClose = view.findViewById(R.id.chat_reply_close);
        inputCard = view.findViewById(R.id.chat_input_card);
        messageEdit = view.findViewById(R.id.chat_message_edit);
        attachButton = view.findViewById(R.id.chat_attach);
        sendReceiver = view.findViewById(R.id.chat_send_receiver);
        send = view.findViewById(R.id.chat_send);
    }

    /**
     * Each call builds a new object and repeats every lookup.
     */
    public static ChatBinding bind(View view) {
        return new ChatBinding(view);
    }
}
