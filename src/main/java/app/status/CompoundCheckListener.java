/*
 * Copies check changes from compound buttons into fields of a MessageEditFragment, with the int
 * kind chosen at construction deciding which field changes. Kind 0 updates listenChecked and the
 * text of the voice-listen label, kind 1 updates isPending, and every other kind updates isOpened
 * and writes a debug line. Every branch reads the state it writes from the isChecked argument, so
 * the fragment field always ends up equal to the button's latest state.
 */
package app.status;

import android.util.Log;
import android.widget.CompoundButton;

import databinding.FragmentMessageInfoBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind picks a branch of onCheckedChanged. Only 0 and 1 have their own cases, so 2, 7 and negative
 * values all reach the default branch.
 */
public final class CompoundCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MessageEditFragment owner;

    public CompoundCheckListener(MessageEditFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        MessageEditFragment fragment = this.owner;
        switch (kind) {
            case 0:
                kind = MessageEditFragment.DEFAULT_FLAG;
                // Throws at once if the fragment reference is null, before any view or field is
                // touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentMessageInfoBinding binding = fragment.binding;
                // Each path checks the binding before writing the label. A null binding throws
                // UninitializedPropertyAccessException naming b, so listenChecked below stays at
                // its old value.
                if (isChecked) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    binding.voiceListenSwitchText.setText("Listened");
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    binding.voiceListenSwitchText.setText("Not Listen");
                }

                // Set after the label, from the same argument. Unchecking, for example, shows Not
                // Listen and stores false.
                fragment.listenChecked = isChecked;
                break;
            case 1:
                kind = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.isPending = isChecked;
                break;
            default:
                kind = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kinds 2 and 9 both land here. A check logs "viewListener: checked ; true" under
                // the fragment's logTag after isOpened is set.
                fragment.isOpened = isChecked;
                String tag = fragment.logTag;
                String message = "viewListener: checked ; " + isChecked;
                Log.d(tag, message);
        }

    }
}
