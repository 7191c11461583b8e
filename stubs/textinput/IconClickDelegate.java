package textinput;

/**
 * Stand-in for a Material TextInputLayout end-icon delegate (package-private in Material) as
 * app.chat.listeners.ClickDispatcher's merged click handler uses it: handleClick() runs the end icon's action.
 */
public abstract class IconClickDelegate {
    public abstract void handleClick();
}
