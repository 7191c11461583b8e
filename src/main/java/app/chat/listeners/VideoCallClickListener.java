/*
 * Click listener for the video-call screen, with index choosing one of three buttons. Index 0
 * opens a call-length dialog. Index 1 records a VIDEO call when a chat is set and then always
 * closes the activity. Any other index toggles the camera button's tint between white and
 * wa_icon_color, keeping the current state in the activity's unusedInt field.
 */
package app.chat.listeners;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.chat2.ChatViewModel;
import app.model.CallModel;
import app.model.ChatModel;

import com.zaldalio.whatsp.MainActivity;
import com.zaldalio.whatsp.R;
import com.zaldalio.whatsp.VideoCallActivity;

import databinding.VideoCallBinding;


import ui.lengthdialog.LengthDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCallClickListener implements View.OnClickListener {
    public final int index;
    public final VideoCallActivity activity;

    public VideoCallClickListener(VideoCallActivity videoCallActivity, int index) {
        this.index = index;
        this.activity = videoCallActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoCallActivity activity = this.activity;
        switch (index) {
            case 0: {
                int flag = VideoCallActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FragmentManager manager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                LengthDialogFragment lengthDialog = new LengthDialogFragment(activity);
                // The tag lets the fragment manager find this dialog by name later.
                lengthDialog.show(manager, "CallLengthDialog");
                break;
            }
            case 1: {
                int flag = VideoCallActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChatModel chat = activity.chat;
                if (chat != null) {
                    // The call entry has a null id and starts at the current time in milliseconds.
                    // It carries activity.isMicMuted as its last argument, and the false and 1
                    // arguments are the same for every entry made here.
                    CallModel call = new CallModel(null, chat.name, chat.phone, "VIDEO", chat.imgUri, System.currentTimeMillis(), false, 1, activity.isMicMuted);
                    ChatViewModel.getViewModel(activity).addCall(call);
                }

                // finish() runs even when chat is null, so the screen closes without recording
                // anything in that case.
                activity.finish();
                break;
            }
            default: {
                int flag = VideoCallActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoCallBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                // The tint in place before the toggle is logged under the activity's tag.
                String message = "color filter :" + binding.vcBtmVCam.getColorFilter();
                Log.d(activity.tag, message);
                ImageView cameraButton;
                int color;
                // unusedInt works as a two-state flag. A value of 1 becomes 0 with the
                // wa_icon_color tint, and any other value becomes 1 with white. Starting from 0,
                // the first click turns the button white.
                if (activity.unusedInt == 1) {
                    activity.unusedInt = 0;
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    cameraButton = binding.vcBtmVCam;
                    Intrinsics.checkNotNullExpressionValue(cameraButton, "vcBtmVCam");
                    color = R.color.wa_icon_color;
                } else {
                    activity.unusedInt = 1;
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    cameraButton = binding.vcBtmVCam;
                    Intrinsics.checkNotNullExpressionValue(cameraButton, "vcBtmVCam");
                    color = R.color.white;
                }

                // SRC_IN paints the chosen colour only where the icon has pixels, replacing the
                // icon's own colours.
                cameraButton.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN);
            }
        }

    }
}
