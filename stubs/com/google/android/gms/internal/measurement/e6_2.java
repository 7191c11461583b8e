package com.google.android.gms.internal.measurement;

/**
 * R8 gathered small string-concatenation helpers under this name (see shared/names.md); each joins
 * its parts in order.
 */
public final class e6_2 {
    private e6_2() {
    }

    public static String f(String prefix, int value) {
        return prefix + value;
    }

    public static String h(String prefix, String value) {
        return prefix + value;
    }

    public static String q(String prefix, String value) {
        return prefix + value;
    }

    public static String j(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
