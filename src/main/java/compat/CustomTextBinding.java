/*
 * Holds three views and an int kind as final fields, stored exactly as passed with no lookup, so
 * callers must pass root, container and text in that order.
 */
package compat;

import android.view.View;

/**
 * View binding of status_view_custom_textview: the root, the container and the text. kind tells
 * which layout R8 bound with this class; flags is unused.
 */
public final class CustomTextBinding {
    public final View root;
    public final View container;
    public final View textView;
    public final int kind;

    public CustomTextBinding(View root, View container, View textView, int kind, int flags) {
        this.root = root;
        this.container = container;
        this.textView = textView;
        this.kind = kind;
    }
}
