/*
 * A dialog for entering a length, in one of two modes fixed by the constructor. Mode 1 takes a
 * LengthCallback, inflates the call layout, stores the dialog's total-time view in totalLengthView
 * and wires CallLengthClickListener, which reports minutes times 60. Mode 0 takes an outside
 * TextView, inflates the video layout, stores the dialog's total-time view in callback and wires
 * VideoLengthClickListener, which copies that view's text to the outside one on save. In both
 * modes the cancel button is listener index 0 and save is 1, and a DigitsTextWatcher is attached
 * with argument 1 for video and 2 for call.
 */
package ui.lengthdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import com.zaldalio.whatsp.R;

import k.DigitsTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class LengthDialogFragment extends DialogFragment {

    /**
     * 0 selects the video layout and listeners, any other value the call ones; only 0 and 1 are
     * ever set.
     */
    public final int mode;
    /**
     * Holds the LengthCallback in mode 1 and, once onViewCreated has run, the dialog's total-time
     * TextView in mode 0.
     */
    public Object callback;
    /**
     * CallLengthClickListener multiplies this by 60 before passing it on, e.g. 3 becomes 180
     * seconds.
     */
    public int minutes;
    /**
     * In mode 0 this is the outside view given to the constructor and receives the copied text; in
     * mode 1 onViewCreated overwrites it with the dialog's own view.
     */
    public TextView totalLengthView;

    /**
     * Matches the mode set by the TextView constructor.
     */
    public static final int VIDEO_MODE = 0;

    public LengthDialogFragment(LengthCallback callback) {
        this.mode = 1;
        this.callback = callback;
    }

    public LengthDialogFragment(TextView totalLengthView) {
        this.mode = 0;
        this.totalLengthView = totalLengthView;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                return inflater.inflate(R.layout.dialog_layout_video_length, parent, false);
            default:
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                return inflater.inflate(R.layout.dialog_layout_call_length, parent, false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                EditText editText = view.findViewById(R.id.vLength_dialog_seconds_editTxt);
                Button button = view.findViewById(R.id.vLength_dialog_save);
                Button button2 = view.findViewById(R.id.vLength_dialog_cancel);
                View findViewById = view.findViewById(R.id.vLength_dialog_total_time_tv);
                // Fails at once if the layout lacks the total-time view, rather than later when
                // save is pressed.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                callback = (TextView) findViewById;
                // Index 0 makes the listener only dismiss, index 1 makes it save.
                button2.setOnClickListener(new VideoLengthClickListener(this, 0));
                button.setOnClickListener(new VideoLengthClickListener(this, 1));
                Intrinsics.checkNotNull(editText);
                editText.addTextChangedListener(new DigitsTextWatcher(1, this));
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                EditText editText2 = view.findViewById(R.id.call_Length_dialog_seconds_editTxt);
                Button button3 = view.findViewById(R.id.call_Length_dialog_save);
                Button button4 = view.findViewById(R.id.call_Length_dialog_cancel);
                View findViewById2 = view.findViewById(R.id.call_Length_dialog_total_time_tv);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                totalLengthView = (TextView) findViewById2;
                button4.setOnClickListener(new CallLengthClickListener(this, 0));
                button3.setOnClickListener(new CallLengthClickListener(this, 1));
                Intrinsics.checkNotNull(editText2);
                editText2.addTextChangedListener(new DigitsTextWatcher(2, this));
                break;
        }
    }
}
