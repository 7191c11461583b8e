/*
 * View click listener for a two-choice picker dialog: type 0 launches the PickerLauncher with
 * ImageSource.CAMERA, any other type launches it with GALLERY, and both cases then dismiss the
 * dialog.
 */
package app.dialogs;

import android.view.View;

import app.imagepick.PickerLauncher;
import app.picker.ImageSource;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public final class PickerClickListener implements View.OnClickListener {
   public final int type;
   public final PickerLauncher payload;
   public final AlertDialog dialog;

   /**
    * The argument order (payload, dialog, type) differs from the field order, so check it at call
    * sites.
    */
   public PickerClickListener(PickerLauncher payload, AlertDialog dialog, int type) {
      this.type = type;
      this.payload = payload;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      AppCompatDialog dialog = this.dialog;
      PickerLauncher payload = this.payload;
      switch(type) {
      case 0:
         // The launch starts before dismiss, so it begins while the dialog is still showing.
         payload.launchWithProvider(ImageSource.CAMERA);
         dialog.dismiss();
         return;
      default:
         payload.launchWithProvider(ImageSource.GALLERY);
         dialog.dismiss();
      }
   }
}
