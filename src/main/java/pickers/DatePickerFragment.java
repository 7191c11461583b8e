/*
 * Shows a platform DatePickerDialog seeded with today's date from the device calendar, and
 * forwards the confirmed choice to the listener given at construction.
 */
package pickers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker dialog that starts at today and hands the picked date to its listener.
 */
public final class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public final DateSetListener listener;

    public DatePickerFragment(DateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, as the dialog's month does, so the seed needs no
        // adjustment.
        return new DatePickerDialog(requireContext(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The order changes to day, month, year, and month passes through unchanged, still counted
        // from 0.
        listener.onDateSet(dayOfMonth, month, year);
    }
}
