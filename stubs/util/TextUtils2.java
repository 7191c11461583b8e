package util;

/**
 * R8 helpers under an invented name (see shared/names.md): concat joins its parts in order;
 * consume(x) stands where R8 dropped a cast of an element whose use could only fail (the caller
 * throws right after), and does nothing with it.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void consume(Object element) {
    }
}
