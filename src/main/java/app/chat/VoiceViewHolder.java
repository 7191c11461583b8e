/*
 * Caches the views of one voice message row. They are the sender picture, play control, duration,
 * waveform, seek indicator, download-state and mic icons, a forwarded-sender block and a reaction
 * icon. The constructor finds all thirteen by id, checks that each is present and casts each one,
 * so the layout must define every id with a matching widget type. Binding code then shows, hides
 * or fills these fields without searching the view tree again.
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

public final class VoiceViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView avatar;
    public final TextView duration;
    public final ImageView forwardAvatar;
    public final RelativeLayout forwardLayout;
    public final RelativeLayout layout;
    public final ConstraintLayout mainLayout;
    public final ImageView micIcon;
    public final ImageView notDownloadedIcon;
    public final ImageView playIcon;
    public final ImageView reactionIcon;
    /**
     * Kept as a plain View with no cast, so any widget type under the receiver_seekbar id is
     * accepted.
     */
    public final View seekBar;
    public final TextView timeText;
    /**
     * An AudioWaveView from the audiowave library, found under the wave_received id.
     */
    public final AudioWaveView waveView;

    /**
     * A missing id throws at the first lookup that fails, and a widget of another class throws
     * ClassCastException. Layout changes therefore surface when the holder is created.
     */
    public VoiceViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.receiver_voice_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // This RelativeLayout is separate from mainLayout below, which is the ConstraintLayout at
        // mainLayout_receiveVoice.
        this.layout = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.mainLayout_receiveVoice);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.mainLayout = (ConstraintLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.receiver_voice_dp);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.avatar = (SimpleDraweeView) findViewById3;
        View findViewById4 = view.findViewById(R.id.receiver_voice_timeTv);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.timeText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.receiver_voice_playImg);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.playIcon = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.receiver_voice_duration);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.duration = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.wave_received);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.waveView = (AudioWaveView) findViewById7;
        View findViewById8 = view.findViewById(R.id.receiver_voice_notDown_img);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.notDownloadedIcon = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.receiver_seekbar);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.seekBar = findViewById9;
        View findViewById10 = view.findViewById(R.id.receiver_mic_img);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.micIcon = (ImageView) findViewById10;
        // The forward block is a RelativeLayout with a plain ImageView for the forwarded sender's
        // picture, unlike avatar, which is a Fresco view.
        View findViewById11 = view.findViewById(R.id.receiver_voice_forward_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.forwardLayout = (RelativeLayout) findViewById11;
        View findViewById12 = view.findViewById(R.id.receiver_voice_forward_dp);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.forwardAvatar = (ImageView) findViewById12;
        // The lookup uses the id receive_voice_reaction, not a receiver_ prefix, so the layout
        // must use that exact id.
        View findViewById13 = view.findViewById(R.id.receive_voice_reaction);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.reactionIcon = (ImageView) findViewById13;
    }
}
