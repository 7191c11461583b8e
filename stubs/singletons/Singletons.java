package singletons;

/**
 * Stand-in for a library internal (not identifiable from the app's code; its library is not on the class
 * path) that app.chat.media.IntentLauncher's merged supplier hands out: the shared default value.
 */
public final class Singletons {
    public static final Object DEFAULT = new Object();
}
