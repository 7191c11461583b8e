/*
 * A one-method callback for a single picked time, so it can be given as a lambda.
 */
package pickers;

/**
 * Receives the time picked in TimePickerFragment: hourOfDay 0-23 and minute.
 */
public interface TimeSetListener {
    void onTimeSet(int hourOfDay, int minute);
}
