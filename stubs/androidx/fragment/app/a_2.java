package androidx.fragment.app;

/**
 * Obfuscated name (R8 output) of BackStackRecord, which is package-private: a public class that
 * hands on to fm.beginTransaction(). g(id, f, tag, 1) = add, g(id, f, tag, 2) = replace,
 * c(name) = addToBackStack, e(allowStateLoss) = commit; see shared/names.md.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public final void g(int containerViewId, Fragment fragment, String tag, int opcode) {
        if (opcode == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public final void c(String name) {
        transaction.addToBackStack(name);
    }

    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
