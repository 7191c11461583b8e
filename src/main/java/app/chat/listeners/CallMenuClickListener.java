/*
 * Routes taps on a call popup menu to one of two no-argument actions given at construction: the
 * call item runs callAction, the missed-call item runs missCallAction, and any other item is
 * reported as unhandled.
 */
package app.chat.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.functions.Function0;

import com.zaldalio.whatsp.R;

public final class CallMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final Function0 callAction;

    public final Function0 missCallAction;


    public CallMenuClickListener(CallActionHandler callAction, CallActionHandler missCallAction) {
        this.callAction = callAction;
        this.missCallAction = missCallAction;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return handleMenuClick(callAction, missCallAction, item);
    }

    /**
     * Returns true only for the two known item ids; for any other item it returns false, which
     * tells the PopupMenu the click was not consumed.
     */
    private static boolean handleMenuClick(Function0 callAction, Function0 missCallAction, MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.v_call:
                callAction.invoke();
                break;
            case R.id.v_missCall:
                missCallAction.invoke();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
