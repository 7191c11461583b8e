package app.wrappers;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * R8 gathered Kotlin helpers under this obfuscated name (see shared/names.md): a(ctx) = kotlinx
 * CoroutineScope(ctx); d(c, t) = kotlin.io closeFinally (use's close step); x(o) = the null check of
 * the UMP consent SDK's injection code (throws when a provided value is null).
 */
public final class r0_2 {
    private r0_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void d(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void x(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
