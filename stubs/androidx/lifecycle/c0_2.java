package androidx.lifecycle;

/**
 * Thin interface under an obfuscated name (R8 output) for Observer: a(value) = onChanged;
 * see shared/names.md.
 */
public interface c0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
