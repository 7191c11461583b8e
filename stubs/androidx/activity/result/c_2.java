package androidx.activity.result;

/**
 * Thin interface under an obfuscated name (R8 output) for ActivityResultCallback:
 * b(result) = onActivityResult; see shared/names.md.
 */
public interface c_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
