/*
 * A click handler shared by buttons in a dialog about one call. Type 0 opens CallEditFragment with
 * the call as its "call" argument, and any other type deletes the call through ChatViewModel on a
 * background coroutine. Both branches dismiss the dialog afterwards, and both check the call, the
 * fragment and the dialog for null first.
 */
package app.status;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.chat2.ChatViewModel;
import app.chat2.SuspendIntTaskZero;
import app.model.CallModel;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zaldalio.whatsp.MainActivity;


public final class CallActionListener implements View.OnClickListener {
    /**
     * 0 selects the edit branch, and every other value selects the delete branch.
     */
    public final int type;
    public final CallFragment fragment;
    public final CallModel call;
    public final AlertDialog dialog;

    /**
     * callFragment, callModel and dialog must all be non-null, because onClick checks
     * each of them and throws otherwise.
     */
    public CallActionListener(CallFragment callFragment, CallModel callModel, AlertDialog dialog, int type) {
        this.type = type;
        this.fragment = callFragment;
        this.call = callModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CallModel call = this.call;
        AlertDialog dialog = this.dialog;
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                int i = CallFragment.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(call, "$call");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The call travels through putSerializable, so CallModel must stay Serializable,
                // and the "call" key must match what CallEditFragment reads.
                CallEditFragment callEditFragment = new CallEditFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("call", call);
                callEditFragment.setArguments(bundle);
                FragmentTransaction transaction = fragment.requireActivity().getSupportFragmentManager().beginTransaction();
                // Being on the back stack lets Back close the editor and return to the call list.
                transaction.addToBackStack("CallEditFragment");
                transaction.add(android.R.id.content, callEditFragment, null);
                transaction.commit();
                // The dialog is dismissed after commit, so the editor is already queued when the
                // dialog closes.
                dialog.dismiss();
                break;
            default:
                int i2 = CallFragment.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(call, "$call");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ChatViewModel chatViewModel = ChatViewModel.getViewModel(fragment.requireActivity());
                Integer id = call.callId;
                // A call without a callId throws here, before any deletion is launched and before
                // the dialog is dismissed.
                Intrinsics.checkNotNull(id);
                int callId = id;
                // Delete the call in the background
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendIntTaskZero(chatViewModel, callId, null));
                // The dialog closes right away, without waiting for the delete to finish.
                dialog.dismiss();
                break;
        }
    }
}
