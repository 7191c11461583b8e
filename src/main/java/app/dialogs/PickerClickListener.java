package app.dialogs;

import android.view.View;

import compat.i_2;
import compat.j0_2;

/**
 * type 0 picks CAMERA and any other value picks GALLERY; the payload is always notified before the
 * dialog is dismissed.
 */
public final class PickerClickListener implements View.OnClickListener {
   public final int type;
   public final x6.a_2 payload;
   public final i_2 dialog;

   public PickerClickListener(x6.a_2 payload, i_2 dialog, int type) {
      this.type = type;
      this.payload = payload;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      j0_2 dialog = this.dialog;
      x6.a_2 payload = this.payload;
      switch(type) {
      case 0:
         payload.a(y6.a_2.CAMERA);
         dialog.dismiss();
         return;
      default:
         payload.a(y6.a_2.GALLERY);
         dialog.dismiss();
      }
   }
}
