package factory;

/**
 * Stand-in for a library internal (not identifiable from the app's code; its library is not on the class
 * path) that app.chat.media.IntentLauncher's merged supplier hands out: a factory of the given kind; no member of it is used.
 */
public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
