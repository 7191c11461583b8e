package app.chat.media;

import results.ResultListener;

/**
 * Only stores a fragment with its request code, both fixed at construction.
 */
public final class FragmentDismissListener implements ResultListener {

    public FragmentDismissListener(androidx.fragment.app.m_2 fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    public final androidx.fragment.app.m_2 fragment;
    public final int requestCode;
}
