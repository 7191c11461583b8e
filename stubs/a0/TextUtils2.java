package a0;

/**
 * R8 helper under an invented name. process(x) stands where R8 dropped a cast of a list element
 * whose use could only fail (the caller throws right after); it does nothing with the element.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static void process(Object element) {
    }
}
