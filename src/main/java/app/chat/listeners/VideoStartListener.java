/*
 * A MediaPlayer prepared listener that starts the held VideoView as soon as its media is ready, so
 * playback begins without a separate start call.
 */
package app.chat.listeners;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.zaldalio.whatsp.VideoCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoStartListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoStartListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        int flag = VideoCallActivity.DEFAULT_FLAG;
        VideoView videoView = this.videoView;
        Intrinsics.checkNotNullParameter(videoView, "$this_apply");
        videoView.start();
    }
}
