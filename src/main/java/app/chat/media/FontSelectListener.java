/*
 * Opens the add-text dialog from a click and routes its result back into the photo editor. onClick
 * shows AddTextDialog on the fragment's host activity with empty text and the white color. It then
 * sets the dialog's addTextListener to a FontChangeCallback carrying the same fragment and the
 * five typefaces this listener was built with. The choice made later in the dialog therefore
 * becomes a styled text layer on that fragment's editor.
 */
package app.chat.media;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zaldalio.whatsp.R;
import kotlin.jvm.internal.Intrinsics;

public final class FontSelectListener implements View.OnClickListener {
    public final Typeface baryndan;
    public final Typeface mano;
    public final Typeface norine;
    public final Typeface oswald;
    public final Typeface robot;
    public final PhotoCaptionFragment fragment;

    public FontSelectListener(PhotoCaptionFragment photoCaptionFragment, Typeface baryndan, Typeface mano, Typeface norine, Typeface oswald, Typeface robot) {
        this.fragment = photoCaptionFragment;
        this.baryndan = baryndan;
        this.mano = mano;
        this.norine = norine;
        this.oswald = oswald;
        this.robot = robot;
    }

    @Override
    public final void onClick(View view) {
        Typeface baryndan = this.baryndan;
        Typeface mano = this.mano;
        Typeface norine = this.norine;
        Typeface oswald = this.oswald;
        Typeface robot = this.robot;
        int defaultMode = PhotoCaptionFragment.DEFAULT_MODE;
        PhotoCaptionFragment photoCaptionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(photoCaptionFragment, "this$0");
        String tag = AddTextDialog.TAG;
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) photoCaptionFragment.requireActivity();
        // The listener is assigned on the instance that show returns, after the dialog has been
        // shown.
        AddTextDialog.show(activity, "", ContextCompat.getColor(activity, R.color.white)).addTextListener = new FontChangeCallback(photoCaptionFragment, baryndan, mano, norine, oswald, robot);
    }
}
