/*
 * Shows a platform TimePickerDialog seeded with the present hour and minute, and forwards the
 * confirmed choice to the listener given at construction.
 */
package pickers;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Time picker dialog that starts at the present time and hands the picked time to its listener.
 */
public final class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    public final TimeSetListener listener;

    public TimePickerFragment(TimeSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // The dialog's clock style follows the device's 24-hour setting, so 3 PM appears as 15:00
        // or as 3:00 PM. The hour handed on is 15 either way.
        return new TimePickerDialog(requireContext(), this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(requireContext()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Passes both values through unchanged.
        listener.onTimeSet(hourOfDay, minute);
    }
}
