/*
 * Caches the views of a sent voice-message row for a RecyclerView adapter. These are the sender's
 * picture, the forward marker, the play image, the duration and time texts, the audio waveform, a
 * seek bar, a mic icon, a tick image and a reaction. The constructor finds each one by id once,
 * null-checks it and casts it, so a missing id or a wrong widget type fails when the holder is
 * created.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;
import com.facebook.drawee.view.SimpleDraweeView;

import rm.com.audiowave.AudioWaveView;
import kotlin.jvm.internal.Intrinsics;

public final class SenderVoiceViewHolder extends RecyclerView.ViewHolder {

    /**
     * The forward picture is a plain ImageView, while displayPicture is a Fresco SimpleDraweeView
     * that loads its picture from a URI.
     */
    public final ImageView forwardPicture;
    public final RelativeLayout forwardLayout;
    public final TextView durationText;
    public final TextView timeText;
    public final ImageView playImage;
    public final RelativeLayout bubble;
    /**
     * Kept as a plain View with no cast, so the layout may put any widget type under
     * sender_seekbar. Code that needs seek-bar methods must cast it itself.
     */
    public final View seekBar;
    public final ConstraintLayout layout;
    public final ImageView micImage;
    public final SimpleDraweeView displayPicture;
    public final ImageView tickImage;
    /**
     * An AudioWaveView from the rm.com.audiowave library, found under wave_sender, an id that does
     * not follow the sender_voice_ prefix used by most ids here.
     */
    public final AudioWaveView waveView;
    public final ImageView reactionView;

    /**
     * itemView is the row view; super stores it as the holder's itemView before the lookups run.
     */
    public SenderVoiceViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.sender_voice_dp);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        displayPicture = (SimpleDraweeView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.sender_voice_forward_dp);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        forwardPicture = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.sender_voice_timeTv);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        timeText = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.sender_voice_playImg);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        playImage = (ImageView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.sender_voice_duration);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        durationText = (TextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.sender_voice_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        layout = (ConstraintLayout) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.sender_voice_bubble);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        bubble = (RelativeLayout) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.wave_sender);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        waveView = (AudioWaveView) findViewById8;
        // sender_seekbar and sender_mic_img also drop the voice_ part of the prefix, so use these
        // ids exactly as written.
        View findViewById9 = itemView.findViewById(R.id.sender_seekbar);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        seekBar = findViewById9;
        View findViewById10 = itemView.findViewById(R.id.sender_mic_img);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        micImage = (ImageView) findViewById10;
        View findViewById11 = itemView.findViewById(R.id.sender_voice_forward_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        forwardLayout = (RelativeLayout) findViewById11;
        View findViewById12 = itemView.findViewById(R.id.sender_voice_tickImg);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        tickImage = (ImageView) findViewById12;
        View findViewById13 = itemView.findViewById(R.id.sender_voice_reaction);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        reactionView = (ImageView) findViewById13;
    }
}
