/*
 * Handles a button in an AlertDialog opened for one chat in ChatsFragment, with the chat, dialog
 * and fragment fixed at construction. The two constructors differ only by argument order, and that
 * order alone sets type, so a call with swapped arguments quietly picks the other action. Either
 * action ends by dismissing the dialog, but only after its own work has been started.
 */
package app.status;

import app.model.ChatModel;
import kotlinx.coroutines.CoroutineScopeKt;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import app.chat2.ChatViewModel;
import app.chat2.SuspendIntTaskOne;
import app.chat2.SuspendStringTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles two actions chosen by which constructor built it. Type 0 opens the add-chat dialog
 * fragment for this chat. Type 1 starts two background tasks, one with the chat id and one with
 * the phone. Both close the dialog last.
 */
public final class ChatOptionClickListener implements View.OnClickListener {

    public final int type;
    public final ChatModel chat;
    public final ChatsFragment fragment;
    public final AlertDialog dialog;

    /**
     * Putting the dialog before the chat selects type 1, the background-task action.
     */
    public ChatOptionClickListener(ChatsFragment fragment, AlertDialog dialog, ChatModel chat) {
        this.type = 1;
        this.fragment = fragment;
        this.dialog = dialog;
        this.chat = chat;
    }

    /**
     * Putting the chat before the dialog selects type 0, which opens the dialog fragment.
     */
    public ChatOptionClickListener(ChatsFragment fragment, ChatModel chat, AlertDialog dialog) {
        this.type = 0;
        this.fragment = fragment;
        this.chat = chat;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Only the constructors set type, to 0 or 1, and anything but 0 takes the task branch.
        switch (type) {
            case 0: {
                int i = ChatsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(chat, "$chat");
                Fragment editFragment = new AddChatFragment();
                Bundle bundle = new Bundle();
                // The chat must be Serializable. The receiving fragment reads it back under the
                // key "chat".
                bundle.putSerializable("chat", chat);
                editFragment.setArguments(bundle);
                // requireActivity throws IllegalStateException when the fragment is detached,
                // before any transaction starts.
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Naming the back-stack entry lets Back remove the dialog fragment.
                transaction.addToBackStack("add_chat_dialog");
                // Added over android.R.id.content, so the fragment covers the activity's whole
                // content area.
                transaction.add(android.R.id.content, editFragment, null);
                // commit only schedules the transaction on the main thread, so the fragment is not
                // yet shown when the dialog is dismissed on the next line.
                transaction.commit();
                dialog.dismiss();
                return;
            }
            default: {
                int i2 = ChatsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(chat, "$chat");
                // The view model is looked up with the hosting activity, not with the fragment.
                ChatViewModel viewModel = ChatViewModel.getViewModel(fragment.requireActivity());
                Integer chatId = chat.chatsId;
                // A chat with no id throws here, before either task is started.
                Intrinsics.checkNotNull(chatId);
                int id = chatId.intValue();
                // Both tasks run on the IO dispatcher, off the main thread.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                // Each launch gets its own new CoroutineScope, which nothing here keeps or
                // cancels, so the tasks keep running after the dialog and fragment are gone. No
                // order between the two tasks is enforced.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendIntTaskOne(viewModel, id, null));
                String phone = chat.phone;
                // A null phone throws only after the first task has already been launched.
                Intrinsics.checkNotNullParameter(phone, "phone");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStringTask(viewModel, phone, null));
                // The dialog closes right after both launches, without waiting for either task to
                // finish.
                dialog.dismiss();
                return;
            }
        }
    }
}
