package compat;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for appcompat's ToolbarActionBar (package-private in the library) with the members
 * compat.MultiTypeWrapper uses: the toolbar wrapper and the window callback.
 */
public class ToolbarBar {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;

    public static class DecorToolbar {
        public Toolbar toolbar;
    }
}
