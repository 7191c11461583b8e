package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * appcompat's MenuBuilder.Callback under the names compat.MultiTypeWrapper uses:
 * onItemSelected = onMenuItemSelected, closePanel = onMenuModeChange.
 */
public interface MenuCallback extends MenuBuilder.Callback {
    boolean onItemSelected(MenuBuilder menu, MenuItem item);

    void closePanel(MenuBuilder menu);

    /**
     * Appcompat leaves this abstract; here it defaults to onItemSelected.
     */
    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return onItemSelected(menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        closePanel(menu);
    }
}
