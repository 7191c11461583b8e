package actions;

import kotlin.jvm.functions.Function0;

/**
 * Thin interface under an invented name (R8 output) for kotlin's Function0: run() = invoke();
 * see shared/names.md.
 */
public interface MenuAction extends Function0<Object> {
    default void run() {
        invoke();
    }
}
