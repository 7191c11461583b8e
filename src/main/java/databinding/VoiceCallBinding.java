/*
 * Keeps typed references to the voice call screen's views. Unlike VideoCallBinding it does no
 * lookups itself: the constructor receives seventeen views that were already found and stores each
 * one unchanged in the matching field, so the binding is only as correct as the order of the
 * caller's arguments.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding of activity_voice_call: VoiceCallActivity looks the views up and passes them in
 * layout order. The attend views show the connected call, the calling views the ringing one.
 */
public final class VoiceCallBinding {
    public final ConstraintLayout root;
    /**
     * CallTimer writes the elapsed time here as mm:ss, once a second, while the call runs.
     */
    public final TextView callTimeText;
    public final SimpleDraweeView profileImage;
    public final RelativeLayout connectedLayout;
    public final TextView attendNameText;
    public final ConstraintLayout bottomSheet;
    public final ImageView arrowButton;
    public final ImageView muteButton;
    public final ImageView endCallButton;
    public final ImageView speakerButton;
    public final ImageView videoCamButton;
    public final RelativeLayout callingLayout;
    public final SimpleDraweeView dpImage;
    public final RelativeLayout encryptionLayout;
    public final ImageView lockIcon;
    public final TextView nameText;
    public final TextView callStatusText;

    /**
     * Parameters follow the field order exactly. Many share a type (six ImageViews, four
     * TextViews, three RelativeLayouts, two SimpleDraweeViews, two ConstraintLayouts), so two
     * swapped arguments still compile, and the mistake only shows on screen, for example as the
     * mute icon reacting like the speaker.
     */
    public VoiceCallBinding(ConstraintLayout root, TextView callTimeText, SimpleDraweeView profileImage, RelativeLayout connectedLayout, TextView attendNameText, ConstraintLayout bottomSheet, ImageView arrowButton, ImageView muteButton, ImageView endCallButton, ImageView speakerButton, ImageView videoCamButton, RelativeLayout callingLayout, SimpleDraweeView dpImage, RelativeLayout encryptionLayout, ImageView lockIcon, TextView nameText, TextView callStatusText) {
        this.root = root;
        this.callTimeText = callTimeText;
        this.profileImage = profileImage;
        this.connectedLayout = connectedLayout;
        this.attendNameText = attendNameText;
        this.bottomSheet = bottomSheet;
        this.arrowButton = arrowButton;
        this.muteButton = muteButton;
        this.endCallButton = endCallButton;
        this.speakerButton = speakerButton;
        this.videoCamButton = videoCamButton;
        this.callingLayout = callingLayout;
        this.dpImage = dpImage;
        this.encryptionLayout = encryptionLayout;
        this.lockIcon = lockIcon;
        this.nameText = nameText;
        this.callStatusText = callStatusText;
    }
}
