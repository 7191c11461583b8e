package nd;

import kotlin.text.StringsKt;

/**
 * Thin class under an obfuscated name (R8 output) that hands on to kotlin.text: l0 = contains,
 * n0 = equals, m0 = isDigit; see shared/names.md.
 */
public final class h_2 {
    private h_2() {
    }

    public static boolean l0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean n0(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean m0(char c) {
        return Character.isDigit(c);
    }
}
