/*
 * Keeps the three switches of the call-edit screen in step with the fields of CallEditFragment,
 * using one class for all of them with kind choosing the branch. Each branch copies the new switch
 * state into a flag on the owning fragment, then updates the matching label and icon through the
 * fragment's binding. The fragment creates instances with kind 0 for the status switch, 1 for the
 * picked switch and 2 for the type switch. It attaches them only after it has set the starting
 * switch states, so those first setChecked calls never reach this code.
 */
package app.status;

import android.widget.CompoundButton;

import app.databinding.FragmentCallEditBinding;

import com.zaldalio.whatsp.R;

import kotlin.jvm.internal.Intrinsics;

public final class CallEditCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged: 0 updates isIncoming, 1 updates isPicked, and any
     * other value updates isVoiceCall.
     */
    public final int kind;
    /**
     * Fragment whose flags and views are changed; its binding must already exist, or each access
     * below throws.
     */
    public final CallEditFragment owner;

    public CallEditCheckListener(CallEditFragment callEditFragment, int kind) {
        this.kind = kind;
        this.owner = callEditFragment;
    }

    /**
     * Runs on every switch toggle, whether the user or code changes it, and finishes with a return
     * in every branch so only one branch runs.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                CallEditFragment callEditFragment = this.owner;
                int initialIndex = CallEditFragment.initialIndex;
                Intrinsics.checkNotNullParameter(callEditFragment, "this$0");
                // Checked means a received call, so the flag takes isChecked directly and the
                // label reads Received Call or Dialed Call.
                callEditFragment.isIncoming = isChecked;
                if (isChecked) {
                    FragmentCallEditBinding viewBinding = callEditFragment.binding;
                    // binding is null until onCreateView has run; the check then throws an
                    // UninitializedPropertyAccessException naming b rather than a plain
                    // NullPointerException.
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    viewBinding.callEditStatusTxt.setText("Received Call");
                    return;
                }
                FragmentCallEditBinding viewBinding2 = callEditFragment.binding;
                if (viewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding2.callEditStatusTxt.setText("Dialed Call");
                return;
            case 1:
                CallEditFragment callEditFragment2 = this.owner;
                int initialIndex2 = CallEditFragment.initialIndex;
                Intrinsics.checkNotNullParameter(callEditFragment2, "this$0");
                // Checked means picked: the label becomes Picked and the icon is rotated to 100
                // degrees.
                callEditFragment2.isPicked = isChecked;
                if (isChecked) {
                    FragmentCallEditBinding viewBinding3 = callEditFragment2.binding;
                    if (viewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    viewBinding3.callEditPickedTxt.setText("Picked");
                    FragmentCallEditBinding viewBinding4 = callEditFragment2.binding;
                    if (viewBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    viewBinding4.callEditPickedImg.setRotation(100.0f);
                    return;
                }
                FragmentCallEditBinding viewBinding5 = callEditFragment2.binding;
                if (viewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                // Unchecked shows 132 degrees and Ignored, the same pair onViewCreated uses for a
                // call that was not picked.
                viewBinding5.callEditPickedImg.setRotation(132.0f);
                FragmentCallEditBinding viewBinding6 = callEditFragment2.binding;
                if (viewBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding6.callEditPickedTxt.setText("Ignored");
                return;
            // Reached for any kind other than 0 and 1, which the fragment uses for the type
            // switch.
            default:
                CallEditFragment callEditFragment3 = this.owner;
                int initialIndex3 = CallEditFragment.initialIndex;
                Intrinsics.checkNotNullParameter(callEditFragment3, "this$0");
                // The flag is inverted here: checked means video, so isVoiceCall becomes the
                // opposite of isChecked and the icon becomes ic_video_cam rather than ic_phone.
                if (isChecked) {
                    callEditFragment3.isVoiceCall = false;
                    FragmentCallEditBinding viewBinding7 = callEditFragment3.binding;
                    if (viewBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    viewBinding7.callEditTypeTxt.setText("Video Call");
                    FragmentCallEditBinding viewBinding8 = callEditFragment3.binding;
                    if (viewBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    viewBinding8.callEditTypeImg.setImageResource(R.drawable.ic_video_cam);
                    return;
                }
                callEditFragment3.isVoiceCall = true;
                FragmentCallEditBinding viewBinding9 = callEditFragment3.binding;
                if (viewBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding9.callEditTypeTxt.setText("Voice Call");
                FragmentCallEditBinding viewBinding10 = callEditFragment3.binding;
                if (viewBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding10.callEditTypeImg.setImageResource(R.drawable.ic_phone);
                return;
        }
    }
}
