package text;

/**
 * R8's string-concatenation helper under an invented name (see shared/names.md): concat joins its
 * three parts in order.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
