/*
 * Click listener where type chooses both the action and how callback is cast: 0 only dereferences
 * a PickerLauncher, 1 records the clicked item, 2 calls b() on an i_2, and any other type opens a
 * fixed help page through j0_2.p, using the a_2's Y field as the Context.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import w7.k_2;

import z7.i_2;
import z7.j0_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Object callback;

   public DialogClickListener(int type, Object callback) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int item) {
      int type = this.type;
      Object callback = this.callback;
      switch(type) {
      case 0:
         ((app.imagepick.PickerLauncher)callback).getClass();
         return;
      case 1:
         ((AtomicInteger)callback).set(item);
         return;
      case 2:
         ((i_2)callback).b();
         return;
      default:
         j0_2 utilities = k_2.A.c;
         j0_2.p((Context)((com.facebook.datasource.a_2)callback).Y, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
      }
   }
}
