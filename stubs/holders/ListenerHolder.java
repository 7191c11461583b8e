package holders;

/**
 * Stand-in for a holder of library code whose listener androidx.activity.PostedTask kind 5 calls with an
 * int; listener may be null.
 */
public class ListenerHolder {
    public Object listener;
}
