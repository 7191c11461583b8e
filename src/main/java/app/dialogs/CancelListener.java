/*
 * Cancel listener whose action depends on type: 0 only dereferences the callback as a
 * PickerLauncher, so it throws when the callback is null or of another class, and any other type
 * calls b() on an i_2.
 */
package app.dialogs;

import android.content.DialogInterface;

import z7.i_2;

public final class CancelListener implements DialogInterface.OnCancelListener {
   public final int type;
   public final Object callback;

   public CancelListener(int type, Object cb) {
      this.type = type;
      this.callback = cb;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      int type = this.type;
      Object cb = this.callback;
      switch(type) {
      case 0:
         ((app.imagepick.PickerLauncher)cb).getClass();
         return;
      default:
         ((i_2)cb).b();
      }
   }
}
