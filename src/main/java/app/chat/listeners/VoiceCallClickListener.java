/*
 * Click listener for the voice-call screen whose index picks one of four buttons. Index 0 opens
 * the call-length dialog. Index 1 records a VOICE call when a chat is set and always finishes the
 * activity. Index 2 toggles the speaker button's highlight, and any other index toggles the mute
 * button's highlight. Both toggles keep their state only in the button background, and neither
 * changes isSpeakerOn or isMuted.
 */
package app.chat.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.chat2.ChatViewModel;
import app.model.CallModel;
import app.model.ChatModel;

import com.zaldalio.whatsp.MainActivity;
import com.zaldalio.whatsp.R;
import com.zaldalio.whatsp.VoiceCallActivity;

import databinding.VoiceCallBinding;


import ui.lengthdialog.LengthDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceCallClickListener implements View.OnClickListener {
    public final int index;
    public final VoiceCallActivity activity;

    public VoiceCallClickListener(VoiceCallActivity voiceCallActivity, int index) {
        this.index = index;
        this.activity = voiceCallActivity;
    }

    @Override
    public final void onClick(View view) {
        VoiceCallActivity activity;
        VoiceCallBinding binding;
        switch (index) {
            case 0: {
                int state = VoiceCallActivity.DEFAULT_STATE;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FragmentManager manager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                // A new dialog instance is made on each click, with the activity passed to its
                // constructor.
                LengthDialogFragment lengthDialog = new LengthDialogFragment(activity);
                lengthDialog.show(manager, "CallLengthDialog");
                break;
            }
            case 1: {
                int state = VoiceCallActivity.DEFAULT_STATE;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChatModel chat = activity.chat;
                if (chat != null) {
                    // Unlike the video path, the last argument here is isSpeakerOn, which
                    // CallStateUpdater sets to true when the call connects. The id is null, and
                    // the false and 1 arguments are fixed.
                    CallModel call = new CallModel(null, chat.name, chat.phone, "VOICE", chat.imgUri, System.currentTimeMillis(), false, 1, activity.isSpeakerOn);
                    ChatViewModel.getViewModel(activity).addCall(call);
                }

                // The screen closes even without a chat, in which case nothing is recorded.
                activity.finish();
                break;
            }
            case 2: {
                activity = this.activity;
                int state = VoiceCallActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                // The binding is checked on every read, so a click before the binding is set
                // throws naming b.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                // A null background means off. The first click on a plain button sets
                // bg_circal_light_white, and the next click clears it with resource 0, which
                // removes the background.
                if (binding.speakerButton.getBackground() == null) {
                    binding = activity.binding;
                    if (binding != null) {
                        View speakerButton = binding.speakerButton;
                        speakerButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_circal_light_white));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                } else {
                    binding = activity.binding;
                    if (binding != null) {
                        binding.speakerButton.setBackgroundResource(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                }
                break;
            }
            default: {
                activity = this.activity;
                int state = VoiceCallActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                // This applies the same background toggle as the speaker button, but to
                // muteButton.
                if (binding.muteButton.getBackground() == null) {
                    binding = activity.binding;
                    if (binding != null) {
                        View muteButton = binding.muteButton;
                        muteButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_circal_light_white));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                } else {
                    binding = activity.binding;
                    if (binding != null) {
                        binding.muteButton.setBackgroundResource(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                }
            }
        }

    }
}
