/*
 * A one-method callback, so it can be given as a lambda; the day comes first and the year last.
 */
package pickers;

/**
 * Receives the date picked in DatePickerFragment. month is the picker's month, so January is 0,
 * as Calendar.set expects it.
 */
public interface DateSetListener {
    void onDateSet(int dayOfMonth, int month, int year);
}
