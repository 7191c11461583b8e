package compat;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's AppCompatDelegateImpl (package-private in the library) with the members
 * compat.MultiTypeWrapper uses: its window and closeMenu (checkCloseActionMenu).
 */
public abstract class WindowDelegate {
    public Window window;

    public abstract void closeMenu(MenuBuilder menu);
}
