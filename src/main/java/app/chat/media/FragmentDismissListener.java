/*
 * Holds a dialog fragment and a request code in final fields, both set at construction, as a
 * ResultListener.
 */
package app.chat.media;

import results.ResultListener;

public final class FragmentDismissListener implements ResultListener {

    public FragmentDismissListener(androidx.fragment.app.DialogFragment fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    public final androidx.fragment.app.DialogFragment fragment;
    public final int requestCode;
}
