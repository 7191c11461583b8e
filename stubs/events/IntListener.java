package events;

/**
 * Stand-in for a listener of library code told one int value (androidx.activity.PostedTask kind 5).
 */
public interface IntListener {
    void onValue(int value);
}
