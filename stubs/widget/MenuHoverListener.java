package widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;

/**
 * appcompat's MenuItemHoverListener under the names compat.MultiTypeWrapper uses:
 * scheduleMenuUpdate = onItemHoverEnter, cancelPendingDispatch = onItemHoverExit.
 */
public interface MenuHoverListener extends MenuItemHoverListener {
    void scheduleMenuUpdate(MenuBuilder menu, MenuItemImpl item);

    void cancelPendingDispatch(MenuBuilder menu, MenuItem item);

    @Override
    default void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        // Appcompat accepts any MenuItem here; this cast throws ClassCastException unless the item
        // is a MenuItemImpl.
        scheduleMenuUpdate(menu, (MenuItemImpl) item);
    }

    @Override
    default void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        cancelPendingDispatch(menu, item);
    }
}
