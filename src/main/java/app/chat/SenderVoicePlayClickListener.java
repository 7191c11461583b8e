/*
 * Click listener for voice-note rows that shares one MediaPlayer, and the uri it plays, through
 * fields of SenderVoiceAdapter, so only one note plays across all rows at a time. The kind set at
 * construction picks either play-pause handling of msg's voice note or clearing msg's reaction and
 * saving it through ChatViewModel.addMessage.
 */
package app.chat;

import android.media.MediaPlayer;
import android.view.View;

import app.chat.listeners.MediaCompletionListener;
import app.model.MessageModel;
import app.model.VoiceMessage;
import com.zaldalio.whatsp.MainActivity;
import app.chat2.ChatViewModel;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * One listener class serves two actions, chosen by kind: 0 plays the message's voice note,
 * and any other value clears its reaction.
 */
public final class SenderVoicePlayClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageModel msg;
    public final SenderVoiceAdapter adapter;

    public SenderVoicePlayClickListener(MessageModel msg, SenderVoiceAdapter adapter, int kind) {
        this.kind = kind;
        this.msg = msg;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        MessageModel message = this.msg;
        SenderVoiceAdapter adapter = this.adapter;
        VoiceMessage voiceMessage;
        String voiceUri;
        switch (kind) {
            case 0:
                // These checks throw if the captured message or adapter is null, before any player
                // work starts.
                Intrinsics.checkNotNullParameter(message, "$msg");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                voiceMessage = message.voiceMsg;
                // Returns without effect when the message has no voice part or no voiceUri.
                if (voiceMessage == null) {
                    return;
                }
                voiceUri = voiceMessage.voiceUri;
                if (voiceUri != null) {
                    // Example: the first tap on note A starts a player and stores A; a second tap
                    // on A pauses it and a third resumes it, while a tap on note B releases A's
                    // player and starts B from the beginning.
                    MediaPlayer mediaPlayer = adapter.mediaPlayer;
                    // While this note's player is kept, a tap only pauses or resumes it; a tap
                    // on another note releases that player and starts a new one.
                    if (mediaPlayer != null && voiceUri.equals(adapter.playingUri)) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        } else {
                            mediaPlayer.start();
                        }
                        return;
                    }
                    if (mediaPlayer != null) {
                        // The old player is removed from the adapter before the new one is
                        // prepared, so if preparing fails the adapter holds no player and the next
                        // tap on any note starts afresh.
                        mediaPlayer.release();
                        adapter.mediaPlayer = null;
                    }
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setDataSource(voiceUri);
                        // prepare() is synchronous, so start() can follow at once. An IOException
                        // is printed and not rethrown; the unprepared player is released, not kept.
                        player.prepare();
                        player.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                        player.release();
                        return;
                    }

                    player.setOnCompletionListener(new MediaCompletionListener(2, adapter));
                    // The adapter keeps a reference to the player last created here.
                    adapter.mediaPlayer = player;
                    // Storing the uri is what lets the next tap on the same note take the
                    // pause-or-resume path.
                    adapter.playingUri = voiceUri;
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(message, "$msg");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Clearing the field alone does not persist; the change only lasts once
                // addMessage writes the message back.
                message.reaction = null;
                // The view model is fetched for the adapter's activity, which must be a
                // ComponentActivity or the cast throws.
                ChatViewModel.getViewModel((ComponentActivity) adapter.activity).addMessage(message);
                return;
        }
    }
}
