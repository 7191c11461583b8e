package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin class under an obfuscated name (R8 output) that hands on to the Kotlin runtime
 * (kotlin.jvm.internal.Intrinsics); see shared/names.md.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
