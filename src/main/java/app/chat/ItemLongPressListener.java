/*
 * Routes a long press on a list item to one of three handlers chosen by type, casting the stored
 * adapter and payload to match. Chat items open a dialog with edit and delete options. Both status
 * kinds ask the status fragment to show its add-status screen. Every handler returns true, so the
 * long press is consumed.
 */
package app.chat;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaldalio.whatsp.R;

import androidx.recyclerview.widget.RecyclerView;
import app.model.ChatModel;
import app.model.StatusModel;
import app.status.ChatsFragment;
import app.status.ChatOptionClickListener;
import app.status.StatusFragment;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ItemLongPressListener implements View.OnLongClickListener {
    // 0: chat item, 1: status item, anything else: viewed status item
    public final int type;
    public final RecyclerView.Adapter target;
    public final Serializable payload;

    public ItemLongPressListener(RecyclerView.Adapter target, Serializable payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The casts depend on type. Type 0 needs a ChatsAdapter and a ChatModel, and any other
        // value needs a StatusAdapter and a StatusModel. A mismatch throws ClassCastException at
        // press time, not at construction.
        switch (this.type) {
            case 0:
                return onChatLongClick((ChatsAdapter) this.target, (ChatModel) this.payload);
            case 1:
                return onStatusLongClick((StatusAdapter) this.target, (StatusModel) this.payload);
            default:
                return onViewedStatusLongClick((StatusAdapter) this.target, (StatusModel) this.payload);
        }
    }

    private boolean onChatLongClick(ChatsAdapter adapter, ChatModel itemChat) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(itemChat, "$itemChat");
        ChatsFragment fragment = (ChatsFragment) adapter.chatListener;
        // A fresh dialog and a freshly inflated layout are built on every press, using the chat
        // fragment's context and inflater, so nothing is reused between presses.
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext(), R.style.Style_Custom_Dialog).create();
        View dialogView = fragment.getLayoutInflater().inflate(R.layout.status_long_press_dialog, null);
        dialog.setView(dialogView);
        View editView = dialogView.findViewById(R.id.status_long_press_edit);
        Intrinsics.checkNotNullExpressionValue(editView, "findViewById(...)");
        View editOption = (RelativeLayout) editView;
        View deleteView = dialogView.findViewById(R.id.status_long_press_delete);
        Intrinsics.checkNotNullExpressionValue(deleteView, "findViewById(...)");
        View deleteOption = (RelativeLayout) deleteView;
        // Both options use ChatOptionClickListener, whose two constructors differ only in argument
        // order. The order used on each line decides which overload that option's view receives.
        editOption.setOnClickListener(new ChatOptionClickListener(fragment, itemChat, dialog));
        deleteOption.setOnClickListener(new ChatOptionClickListener(fragment, dialog, itemChat));
        dialog.show();
        return true;
    }

    private boolean onStatusLongClick(StatusAdapter adapter, StatusModel status) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(status, "$status");
        ((StatusFragment) (RecentStatusListener) adapter.listener).showAddStatus();
        return true;
    }

    private boolean onViewedStatusLongClick(StatusAdapter adapter, StatusModel status) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(status, "$status");
        ((StatusFragment) (ViewedStatusListener) adapter.listener).showAddStatus();
        return true;
    }
}
