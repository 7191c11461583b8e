package c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Obfuscated name (R8 output) of ActivityResultContracts.PickVisualMedia, which activity 1.2.4
 * lacks: a stand-in that opens the system media picker (API 33+) or the document picker for the
 * requested MIME types (v6.a_2.a() gives images and videos) and returns the picked Uri, or null.
 */
public class c_2 extends ActivityResultContract<String[], Uri> {
    @Override
    public Intent createIntent(Context context, String[] mimeTypes) {
        if (Build.VERSION.SDK_INT >= 33) {
            // No type is set from mimeTypes here, unlike the library's PickVisualMedia, which puts
            // the requested media type on this intent.
            return new Intent(MediaStore.ACTION_PICK_IMAGES);
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
