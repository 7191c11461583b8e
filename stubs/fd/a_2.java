package fd;

/**
 * Thin interface under an obfuscated name (R8 output) for kotlin's Function0: b() = invoke().
 * It extends actions.MenuAction, the other name callers give the same Function0.
 */
public interface a_2 extends actions.MenuAction {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
