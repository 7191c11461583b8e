/*
 * Builds the intent for the image picker's ImagePickerActivity and starts it through a
 * ResultLauncher. When provider is BOTH, showProviderDialog first asks the user to choose camera
 * or gallery. The dialog's handlers go through a PickerLauncher that sets provider and then
 * launches. With any other provider, the picker starts at once. createIntent reads provider and
 * crop at call time, so both must be set before launching.
 */
package app.imagepick;

import kotlin.jvm.internal.Intrinsics;
import app.dialogs.CancelListener;
import app.dialogs.DialogClickListener;
import app.dialogs.EmptyDismissListener;
import app.dialogs.PickerClickListener;
import app.picker.ImageSource;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.coroutine.ResultLauncher;

import com.zaldalio.whatsp.R;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import androidx.appcompat.app.AlertDialog;

public final class ImagePickerHelper
{
    public ImageSource provider;
    public final String[] mimeTypes;
    public final Activity activity;
    public boolean crop;

    public ImagePickerHelper(final FragmentActivity activity) {
        this.activity = activity;
        // BOTH is the default, so showProviderDialog asks the user unless provider is changed
        // first.
        this.provider = ImageSource.BOTH;
        // An empty array is sent as the mime types extra.
        this.mimeTypes = new String[0];
    }

    public final Intent createIntent() {
        final Intent intent = new Intent(this.activity, ImagePickerActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("extra.image_provider", this.provider);
        bundle.putStringArray("extra.mime_types", this.mimeTypes);
        bundle.putBoolean("extra.crop", this.crop);
        // The crop ratio, maximum width and height, and byte limit are always sent as zero, and
        // the save directory as null, whatever crop is set to.
        bundle.putFloat("extra.crop_x", 0.0f);
        bundle.putFloat("extra.crop_y", 0.0f);
        bundle.putInt("extra.max_width", 0);
        bundle.putInt("extra.max_height", 0);
        bundle.putLong("extra.image_max_size", 0L);
        bundle.putString("extra.save_directory", null);
        intent.putExtras(bundle);
        return intent;
    }

    public final void showProviderDialog(final ResultLauncher launcher) {
        if (this.provider == ImageSource.BOTH) {
            final PickerLauncher pickerLauncher = new PickerLauncher(this, launcher);
            final Activity activity = this.activity;
            // Throws if the helper was built with a null activity.
            Intrinsics.checkNotNullParameter(activity, "context");
            final View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null);
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.title_choose_image_provider);
            builder.setView(inflate);
            // Cancelling the dialog and the Cancel button both report through pickerLauncher with
            // code 0. The dismiss listener is a separate empty one.
            builder.setOnCancelListener(new CancelListener(0, pickerLauncher));
            final DialogClickListener dialogClickListener = new DialogClickListener(0, pickerLauncher);
            builder.setNegativeButton(R.string.action_cancel, dialogClickListener);
            builder.setOnDismissListener(new EmptyDismissListener());
            final AlertDialog dialog = builder.create();
            dialog.show();
            // The row listeners need the created dialog, so they are attached after create. The
            // camera row passes 0 and the gallery row passes 1.
            inflate.findViewById(R.id.lytCameraPick).setOnClickListener(new PickerClickListener(pickerLauncher, dialog, 0));
            inflate.findViewById(R.id.lytGalleryPick).setOnClickListener(new PickerClickListener(pickerLauncher, dialog, 1));
        }
        else {
            // Any provider other than BOTH skips the dialog and uses the current settings
            // directly.
            launcher.launch(this.createIntent());
        }
    }
}
