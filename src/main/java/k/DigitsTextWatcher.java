/*
 * Turns the number in the watched field into a displayed length on every change; afterTextChanged
 * does all the work.
 */
package k;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Locale;

import ui.lengthdialog.LengthDialogFragment;

/**
 * Watches the number typed into a LengthDialogFragment. Kind 1 (mode 0) reads it as seconds and
 * shows the total as m:ss in the dialog's total-time view; kind 2 (mode 1) keeps it as the
 * fragment's minutes and shows the total as mm:00. Empty or non-digit text counts as 0.
 */
public final class DigitsTextWatcher implements TextWatcher {
    public final int kind;
    public final LengthDialogFragment fragment;

    public DigitsTextWatcher(int kind, LengthDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int value = 0;
        // isDigitsOnly rejects signs, spaces and decimal points. A digits-only string too big for
        // an int, such as 99999999999, makes parseInt throw, and the catch turns that into 0.
        if (s != null && s.length() > 0 && TextUtils.isDigitsOnly(s)) {
            try {
                value = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        switch (kind) {
            case 1:
                ((TextView) fragment.callback).setText(String.format(Locale.US, "%d:%02d", value / 60, value % 60));
                break;
            default:
                // Every kind other than 1 lands here. The value is stored before it is shown, so
                // the fragment's minutes always match the text: 7 shows 07:00, and 150 shows
                // 150:00.
                fragment.minutes = value;
                fragment.totalLengthView.setText(String.format(Locale.US, "%02d:00", value));
        }
    }
}
