package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin class under an obfuscated name (R8 output) that hands on to the Kotlin runtime
 * (kotlin.jvm.internal.Intrinsics); see shared/names.md.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
