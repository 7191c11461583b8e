package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for an appcompat menu internal that the library keeps package-private, used by compat.MultiTypeWrapper (CascadingMenuPopup.CascadingMenuInfo): one shown menu.
 */
public class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
