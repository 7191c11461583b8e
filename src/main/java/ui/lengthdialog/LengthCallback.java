/*
 * Receives the call length picked in the dialog, in seconds.
 */
package ui.lengthdialog;

public interface LengthCallback {
    void onLengthSelected(long seconds);
}
