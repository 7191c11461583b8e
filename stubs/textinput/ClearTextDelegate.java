package textinput;

import android.widget.EditText;

/**
 * Stand-in for a Material TextInputLayout end-icon delegate (package-private in Material) as
 * app.chat.listeners.ClickDispatcher's merged click handler uses it (clear text): its field; refreshState() updates the end icon.
 */
public abstract class ClearTextDelegate {
    public EditText editText;

    public abstract void refreshState();
}
