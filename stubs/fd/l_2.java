package fd;

import kotlin.jvm.functions.Function1;

/**
 * Thin interface under an obfuscated name (R8 output) for kotlin's Function1: g(x) = invoke(x);
 * see shared/names.md.
 */
public interface l_2 extends Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
