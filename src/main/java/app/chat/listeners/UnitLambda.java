package app.chat.listeners;

import kotlin.Unit;

/**
 * Shared no-op: b() does nothing and always returns Unit.INSTANCE.
 */
public final class UnitLambda extends gd.i_2 implements fd.a_2 {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    @Override
    public final Object b() {
        return Unit.INSTANCE;
    }

    public UnitLambda(int arity) {
        super(arity);
    }
}
