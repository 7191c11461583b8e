package fd;

import kotlin.jvm.functions.Function2;

/**
 * Thin interface under an obfuscated name (R8 output) for kotlin's Function2: e(a, b) = invoke(a, b);
 * see shared/names.md.
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
