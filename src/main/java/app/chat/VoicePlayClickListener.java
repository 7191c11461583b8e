package app.chat;

import android.media.MediaPlayer;
import android.view.View;

import app.chat.listeners.MediaCompletionListener;
import app.chat2.ChatViewModel;
import app.model.MessageModel;
import app.model.VoiceMessage;

import com.zaldalio.whatsp.MainActivity;

import androidx.activity.ComponentActivity;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 toggles voice playback for msg. Any other type clears the message's reaction and saves
 * the message.
 */
public final class VoicePlayClickListener implements View.OnClickListener {

    public final int type;
    public final MessageModel msg;
    public final ReceivedVoiceAdapter adapter;

    public VoicePlayClickListener(MessageModel messageModel, ReceivedVoiceAdapter receivedVoiceAdapter, int type) {
        this.type = type;
        this.msg = messageModel;
        this.adapter = receivedVoiceAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ReceivedVoiceAdapter receivedVoiceAdapter = this.adapter;
        MessageModel messageModel = this.msg;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(messageModel, "$msg");
                Intrinsics.checkNotNullParameter(receivedVoiceAdapter, "this$0");
                VoiceMessage voiceMessage = messageModel.voiceMsg;
                // Nothing happens when the message has no voice payload or its URI is null.
                if (voiceMessage != null) {
                    String voiceUri = voiceMessage.voiceUri;
                    if (voiceUri != null) {
                        MediaPlayer mediaPlayer = receivedVoiceAdapter.mediaPlayer;
                        // While this note's player is kept, a tap only pauses or resumes it; a tap
                        // on another note releases that player and starts a new one.
                        if (mediaPlayer != null && voiceUri.equals(receivedVoiceAdapter.playingUri)) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            } else {
                                mediaPlayer.start();
                            }
                            return;
                        }
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                            receivedVoiceAdapter.mediaPlayer = null;
                        }
                        MediaPlayer player = new MediaPlayer();
                        // setDataSource and prepare run synchronously on the click thread. An
                        // IOException is only printed, and the unprepared player is released
                        // and not kept.
                        try {
                            player.setDataSource(voiceUri);
                            player.prepare();
                            player.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                            player.release();
                            return;
                        }
                        player.setOnCompletionListener(new MediaCompletionListener(1, receivedVoiceAdapter));
                        // The adapter keeps this new player, so the next click's pause or start
                        // acts on it while it is on this note.
                        receivedVoiceAdapter.mediaPlayer = player;
                        receivedVoiceAdapter.playingUri = voiceUri;
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(messageModel, "$msg");
                Intrinsics.checkNotNullParameter(receivedVoiceAdapter, "this$0");
                // Clearing the field changes only the in-memory model. The update call below
                // saves the changed model.
                messageModel.reaction = null;
                ChatViewModel.getViewModel((ComponentActivity) receivedVoiceAdapter.activity).addMessage(messageModel);
                return;
        }
    }
}
