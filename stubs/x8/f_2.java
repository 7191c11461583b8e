package x8;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin class under an obfuscated name (R8 output) that hands on to the Kotlin runtime
 * (kotlin.jvm.internal.Intrinsics); see shared/names.md.
 */
public final class f_2 {
    private f_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void D(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** R8 merged the shape library's default edge treatment factory here. */
    public static ba.e_2 l() {
        return new ba.e_2();
    }

    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
