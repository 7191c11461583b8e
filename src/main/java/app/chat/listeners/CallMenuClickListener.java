package app.chat.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import actions.MenuAction;

import com.zaldalio.whatsp.R;

public final class CallMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final MenuAction callAction;

    public final MenuAction missCallAction;


    public CallMenuClickListener(CallActionHandler callAction, CallActionHandler missCallAction) {
        this.callAction = callAction;
        this.missCallAction = missCallAction;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return handleMenuClick(callAction, missCallAction, item);
    }

    /**
     * Returns true only for v_call and v_missCall. Any other item returns false, leaving it
     * unconsumed by this listener.
     */
    private static boolean handleMenuClick(MenuAction menuAction, MenuAction menuAction2, MenuItem menuItem) {
        boolean result = true;
        switch (menuItem.getItemId()) {
            case R.id.v_call:
                menuAction.run();
                break;
            case R.id.v_missCall:
                menuAction2.run();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
