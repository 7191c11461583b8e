/*
 * Dismiss listener whose callback ignores every dismiss event.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
   }
}
