/*
 * Starts a call screen when a contact row's call button is tapped. Each listener holds the
 * adapter, the tapped chat item and a type code. On click it takes the adapter's listener as the
 * selecting fragment and builds an Intent that carries the item under the key "chat". It then
 * launches the video call screen for type 0, or the voice call screen for any other type.
 */
package app.chat;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.ChatModel;
import app.status.SelectContactFragment;

import com.zaldalio.whatsp.VideoCallActivity;
import com.zaldalio.whatsp.VoiceCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallButtonClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested: it opens the video call screen, and every other value opens the voice call
     * screen.
     */
    public final int type;
    public final ChatModel item;
    public final ContactListAdapter adapter;

    public CallButtonClickListener(ContactListAdapter contactListAdapter, ChatModel chatModel, int type) {
        this.type = type;
        this.adapter = contactListAdapter;
        this.item = chatModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ChatModel chatModel = this.item;
        ContactListAdapter contactListAdapter = this.adapter;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(contactListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chatModel, "$item");
                // The adapter's listener must be the SelectContactFragment, or the cast throws
                // ClassCastException on click.
                Fragment fragment = (SelectContactFragment) contactListAdapter.listener;
                fragment.getClass();
                // requireContext needs the fragment to be attached, or it throws
                // IllegalStateException. The chat item goes to the started screen as the "chat"
                // extra.
                Intent intent = new Intent(fragment.requireContext(), VideoCallActivity.class);
                intent.putExtra("chat", chatModel);
                fragment.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(contactListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chatModel, "$item");
                Fragment fragment2 = (SelectContactFragment) contactListAdapter.listener;
                fragment2.getClass();
                Intent intent2 = new Intent(fragment2.requireContext(), VoiceCallActivity.class);
                intent2.putExtra("chat", chatModel);
                fragment2.startActivity(intent2);
                return;
        }
    }
}
