package menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an appcompat menu internal that the library keeps package-private, used by compat.MultiTypeWrapper (CascadingMenuPopup): its handler and the menus it shows.
 */
public class CascadingMenuPopup {
    public final Handler handler;
    public final List showingMenus = new ArrayList();

    public CascadingMenuPopup(Handler handler) {
        this.handler = handler;
    }
}
