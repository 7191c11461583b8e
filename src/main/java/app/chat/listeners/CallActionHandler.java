/*
 * A no-argument Kotlin function object that runs one of four chat-screen call actions, chosen by
 * the action code given at construction. invoke() passes every code to performAction() and returns
 * Unit. performAction() branches on the same code: 0 opens a video call after a camera-permission
 * check, 1 records a VIDEO_CALL message, 2 opens a voice call, and any other code records a
 * voice-call entry and shows a toast. Every branch works on the held ChatDetailsActivity's fields
 * (chat, vm, profileSettings, permissionLauncher). Codes 1 and above 2 need vm set before the
 * handler runs.
 */
package app.chat.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.chat2.ChatViewModel;
import app.model.ChatModel;
import app.model.MessageModel;
import app.status.ProfileSettingFragment;

import com.zaldalio.whatsp.ChatDetailsActivity;
import com.zaldalio.whatsp.VideoCallActivity;
import com.zaldalio.whatsp.VoiceCallActivity;

import profile.ProfileSettings;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CallActionHandler extends Lambda implements Function0 {
    /**
     * Selects the branch. 0, 1 and 2 have their own cases, and every other value, negative ones
     * included, takes the default branch.
     */
    public final int action;
    public final ChatDetailsActivity activity;

    public CallActionHandler(ChatDetailsActivity chatDetailsActivity, int action) {
        // The arity of 0 given to the Kotlin Lambda base matches the Function0 interface this
        // class implements.
        super(0);
        this.action = action;
        this.activity = chatDetailsActivity;
    }

    @Override
    public final Object invoke() {
        // Every case, the default included, ends in performAction(), which does its own branching
        // on the same code.
        switch (this.action) {
            case 0:
                this.performAction();
                break;
            case 1:
                this.performAction();
                break;
            case 2:
                this.performAction();
                break;
            default:
                this.performAction();
        }

        // Returning Unit meets Function0's contract for a call made only for its side effects.
        return Unit.INSTANCE;
    }

    public final void performAction() {
        ChatDetailsActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int flag = ChatDetailsActivity.DEFAULT_FLAG;
                activity.getClass();
                // 0 is PackageManager.PERMISSION_GRANTED. Without the camera grant, this call only
                // asks for it and opens no screen.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                    ProfileSettings profileSettings = activity.profileSettings;
                    // The video screen opens only when settings exist and showAd is true. A null
                    // settings object or a false showAd shows the profile-settings fragment
                    // instead.
                    if (profileSettings != null && profileSettings.showAd) {
                        Intent intent = new Intent(activity, VideoCallActivity.class);
                        intent.putExtra("chat", activity.chat);
                        activity.startActivity(intent);
                    } else {
                        ProfileSettingFragment profileSettingFragment = new ProfileSettingFragment();
                        // The activity is registered as the fragment's listener before the
                        // transaction is committed.
                        profileSettingFragment.listener = activity;
                        FragmentManager manager = activity.getSupportFragmentManager();
                        manager.getClass();
                        FragmentTransaction transaction = manager.beginTransaction();
                        // Adding to the back stack under profileSettingFrg lets Back pop this
                        // fragment off instead of leaving the activity.
                        transaction.addToBackStack("profileSettingFrg");
                        // android.R.id.content is the root content view, so the fragment is laid
                        // over the whole screen. No tag is given.
                        transaction.add(android.R.id.content, profileSettingFragment, (String) null);
                        transaction.commit();
                    }
                } else {
                    ActivityResultLauncher permissionLauncher = activity.permissionLauncher;
                    // If no launcher is registered, the permission request is skipped without any
                    // message.
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.CAMERA");
                    }
                }

                break;
            }
            case 1: {
                ChatModel chat = activity.chat;
                if (chat != null) {
                    // The message reuses the chat's name and phone and is stamped with the current
                    // time in milliseconds.
                    MessageModel messageModel = new MessageModel(chat.name, chat.phone, System.currentTimeMillis(), "VIDEO_CALL");
                    ChatViewModel chatViewModel = activity.vm;
                    // Reading vm before the activity assigns it throws
                    // UninitializedPropertyAccessException naming vm.
                    if (chatViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }

                    chatViewModel.addMessage(messageModel);
                    chatViewModel = activity.vm;
                    if (chatViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }

                    // This is a second clock reading. The last-message time can therefore be a few
                    // milliseconds later than the message's own timestamp, for example 1000
                    // against 998.
                    Long now = System.currentTimeMillis();
                    Integer chatsId = chat.chatsId;
                    // A chat without a chatsId throws NullPointerException here, after addMessage
                    // has already run, so updateLastMessage is never reached.
                    Intrinsics.checkNotNull(chatsId);
                    chatViewModel.updateLastMessage(now, messageModel, chatsId);
                }

                break;
            }
            case 2: {
                int flag = ChatDetailsActivity.DEFAULT_FLAG;
                activity.getClass();
                // Unlike code 0, no permission check or settings gate applies. The chat extra is
                // put even when chat is null.
                Intent intentVoice = new Intent(activity, VoiceCallActivity.class);
                intentVoice.putExtra("chat", activity.chat);
                activity.startActivity(intentVoice);
                break;
            }
            // The voice-call entry is logged only when a chat is set, but the "missed voice call"
            // toast always shows.
            default: {
                ChatModel chatModel = activity.chat;
                if (chatModel != null) {
                    // These are the same recording steps as code 1, but the message type is
                    // VOICE_CALL.
                    MessageModel messageModel = new MessageModel(chatModel.name, chatModel.phone, System.currentTimeMillis(), "VOICE_CALL");
                    ChatViewModel chatViewModel = activity.vm;
                    if (chatViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }

                    chatViewModel.addMessage(messageModel);
                    chatViewModel = activity.vm;
                    if (chatViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }

                    Long now = System.currentTimeMillis();
                    Integer chatsId = chatModel.chatsId;
                    Intrinsics.checkNotNull(chatsId);
                    chatViewModel.updateLastMessage(now, messageModel, chatsId);
                }

                Toast.makeText(activity, "missed voice call", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
