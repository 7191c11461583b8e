package a0;

/**
 * R8's string-concatenation helper under an obfuscated name (see shared/names.md): t joins its
 * three parts in order.
 */
public final class f_2 {
    private f_2() {
    }

    public static String t(String first, String second, String third) {
        return first + second + third;
    }
}
