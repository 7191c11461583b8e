package menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * appcompat's MenuPresenter.Callback under the names compat.MultiTypeWrapper uses:
 * openMenu = onOpenSubMenu, setPanelOpen = onCloseMenu.
 */
public interface MenuPresenterCallback extends MenuPresenter.Callback {
    boolean openMenu(MenuBuilder menu);

    void setPanelOpen(MenuBuilder menu, boolean allMenusClosing);

    /**
     * Appcompat leaves this abstract; here it defaults to openMenu.
     */
    @Override
    default boolean onOpenSubMenu(MenuBuilder menu) {
        return openMenu(menu);
    }

    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        setPanelOpen(menu, allMenusAreClosing);
    }
}
