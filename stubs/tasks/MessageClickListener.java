package tasks;

/**
 * Stand-in for gms Tasks' OnCompleteListener (the app names it tasks.MessageClickListener).
 */
public interface MessageClickListener {
    void onComplete(ThemeScreen task);
}
