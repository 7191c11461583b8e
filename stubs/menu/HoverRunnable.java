package menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Stand-in for an appcompat menu internal that the library keeps package-private, used by compat.MultiTypeWrapper: the delayed hover action of a cascading menu. When the next menu is shown it closes that
 * menu's submenus, then performs the hovered item if it is enabled and has a submenu.
 */
public final class HoverRunnable implements Runnable {
    public final Object owner;
    public final CascadingMenuInfo next;
    public final MenuItemImpl item;
    public final MenuBuilder menu;
    public final int kind;

    public HoverRunnable(Object owner, CascadingMenuInfo next, MenuItemImpl item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            // Closes without the popup's close-immediately flag, unlike appcompat, which sets that
            // flag around this call.
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
