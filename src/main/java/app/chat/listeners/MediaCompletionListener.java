/*
 * A MediaPlayer completion listener whose type code decides what target holds and what happens
 * when playback ends. Type 0 treats target as a VideoView and starts it again, so the video loops.
 * Type 1 and every other type treat target as a voice-message adapter: they stop and release the
 * finished player and clear the adapter's mediaPlayer field.
 */
package app.chat.listeners;

import android.media.MediaPlayer;
import android.widget.VideoView;

import app.chat.ReceivedVoiceAdapter;
import app.chat.SenderVoiceAdapter;

import com.zaldalio.whatsp.VideoCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    /**
     * Untyped so one class can serve all three cases. A type that does not match the stored
     * object's class throws ClassCastException in onCompletion.
     */
    public final Object target;

    public MediaCompletionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (this.type) {
            case 0: {
                VideoView videoView = (VideoView) this.target;
                int flag = VideoCallActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoView, "$this_apply");
                videoView.start();

                break;
            }
            case 1: {
                ReceivedVoiceAdapter receivedAdapter = (ReceivedVoiceAdapter) this.target;
                Intrinsics.checkNotNullParameter(receivedAdapter, "this$0");
                player.stop();
                player.release();
                // After release the adapter no longer holds the finished player.
                receivedAdapter.mediaPlayer = null;

                break;
            }
            default: {
                SenderVoiceAdapter senderAdapter = (SenderVoiceAdapter) this.target;
                Intrinsics.checkNotNullParameter(senderAdapter, "this$0");
                player.stop();
                player.release();
                senderAdapter.mediaPlayer = null;
            }
        }

    }
}
