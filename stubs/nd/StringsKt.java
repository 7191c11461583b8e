package nd;


/**
 * Thin class under an invented name (R8 output) that hands on to kotlin.text: l0 = contains,
 * m0 = isDigit; see shared/names.md.
 */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean l0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean m0(char c) {
        return Character.isDigit(c);
    }
}
