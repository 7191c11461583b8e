package androidx.fragment.app;

/**
 * Thin class under an obfuscated name (R8 output) for DialogFragment: e0(fm, tag) = show,
 * f0() = dismiss; see shared/names.md.
 */
public class m_2 extends DialogFragment {
    public final void e0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void f0() {
        dismiss();
    }
}
