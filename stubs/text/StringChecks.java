package text;

import kotlin.text.StringsKt;

/**
 * Thin class under an invented name (R8 output) that hands on to kotlin.text.StringsKt.startsWith;
 * see shared/names.md.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
