package app.status;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;

import app.chat.listeners.DismissDialogListener;

/**
 * Watches the status editor: it shrinks the text once it fills the box and warns near the length
 * limit.
 */
public final class StatusTextWatcher implements TextWatcher {
    public final EditText editText;

    public final StatusEditFragment fragment;

    public StatusTextWatcher(EditText editText, StatusEditFragment statusEditFragment) {
        this.editText = editText;
        this.fragment = statusEditFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // Text size in sp, reduced by 2
        float reducedSize = (((float) editText.getTextSize()) / this.fragment.getResources().getDisplayMetrics().scaledDensity) - 2.0f;
        // Only at exactly 14 lines and only while the result stays above 22sp. Each such change
        // drops 2sp; 84px at scaledDensity 3 is 28sp, which becomes 26sp.
        if (editText.getLineCount() == 14 && reducedSize > 22.0f) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, reducedSize);
        }
        // Tests the total length, and only the change that takes it from below 695 to 695 or more
        // shows the dialog, so typing on past it does not stack new ones.
        if (charSequence.length() >= 695 && charSequence.length() - count + before < 695) {

            StatusEditFragment fragment = this.fragment;
            final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.setMessage("Your status update cannot exceed 700 characters or 14 lines").setNegativeButton("OK", new DismissDialogListener(9)).show();
        }
    }
}
