package com.github.dhaval2404.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.picker.ImageSource;

/**
 * Stand-in for the image picker library's activity (com.github.dhaval2404.imagepicker, served by no
 * registry; app.imagepick.ImagePickerHelper builds its intent). It takes a picture from the camera
 * or the gallery, as "extra.image_provider" says, and returns as the result's data the Uri of a JPEG
 * copy in app storage ("extra.save_directory", else files/images). A plain pick has no crop screen:
 * with "extra.crop" and a ratio (crop_x : crop_y) the picture is cut to that ratio around its
 * centre; it is scaled down to fit max_width x max_height and compressed under image_max_size bytes
 * when those are set. A failed read returns result 64 with "extra.error".
 */
public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    // Where the camera writes its picture (API 29+); without it the camera returns a thumbnail.
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.cameraUri = savedInstanceState.getParcelable("camera_uri");
            return;
        }
        // Any provider but CAMERA, BOTH and a missing one included, opens the gallery here, while
        // the library's activity opens the gallery only for GALLERY.
        if (getIntent().getSerializableExtra("extra.image_provider") == ImageSource.CAMERA) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            String[] mimeTypes = getIntent().getStringArrayExtra("extra.mime_types");
            if (mimeTypes != null && mimeTypes.length > 0) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    private void startCamera() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 29) {
            this.cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            capture.putExtra(MediaStore.EXTRA_OUTPUT, this.cameraUri);
        }
        startActivityForResult(capture, REQUEST_PICK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", this.cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Bitmap picture;
            if (this.cameraUri == null && data != null && data.getData() == null) {
                picture = data.getParcelableExtra("data");
            } else {
                try (InputStream in = getContentResolver().openInputStream(this.cameraUri != null ? this.cameraUri : data.getData())) {
                    picture = BitmapFactory.decodeStream(in);
                }
            }
            if (picture == null) {
                throw new IOException("The picked file is not an image");
            }
            // Every pick is re-encoded as a JPEG copy here, unlike the library, which returns the
            // picked Uri unchanged when neither crop nor compression is asked for.
            Uri uri = save(fit(picture));
            setResult(RESULT_OK, new Intent().setData(uri));
        } catch (IOException e) {
            setResult(64, new Intent().putExtra("extra.error", e.getMessage()));
        }
        if (this.cameraUri != null) {
            getContentResolver().delete(this.cameraUri, null, null);
        }
        finish();
    }

    private Bitmap fit(Bitmap picture) {
        Intent intent = getIntent();
        float x = intent.getFloatExtra("extra.crop_x", 0.0f);
        float y = intent.getFloatExtra("extra.crop_y", 0.0f);
        if (intent.getBooleanExtra("extra.crop", false) && x > 0.0f && y > 0.0f) {
            int w = picture.getWidth();
            int h = picture.getHeight();
            int cropW = Math.min(w, Math.round(h * x / y));
            int cropH = Math.min(h, Math.round(w * y / x));
            picture = Bitmap.createBitmap(picture, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        }
        int maxW = intent.getIntExtra("extra.max_width", 0);
        int maxH = intent.getIntExtra("extra.max_height", 0);
        if (maxW > 0 && maxH > 0) {
            float scale = Math.min((float) maxW / picture.getWidth(), (float) maxH / picture.getHeight());
            if (scale < 1.0f) {
                picture = Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)), Math.max(1, Math.round(picture.getHeight() * scale)), true);
            }
        }
        return picture;
    }

    private Uri save(Bitmap picture) throws IOException {
        String directory = getIntent().getStringExtra("extra.save_directory");
        File dir = directory != null ? new File(directory) : new File(getFilesDir(), "images");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        long maxSize = getIntent().getLongExtra("extra.image_max_size", 0L);
        int quality = 90;
        do {
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            quality -= 10;
        } while (maxSize > 0 && file.length() > maxSize && quality > 0);
        return Uri.fromFile(file);
    }
}
