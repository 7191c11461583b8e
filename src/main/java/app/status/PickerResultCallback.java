/*
 * Takes the results of several activity-result launchers on a ProfileSettingFragment, with kind
 * saying which launcher the value came from and so what to cast it to. Kind 0 gets a single
 * permission Boolean and the default kind a map of permission results. Both call
 * requestMediaPermission when the permission is granted, and otherwise show a dialog whose Allow
 * button asks again through PermissionDialogClickListener. Kind 1 gets a picked content Uri and
 * kind 2 an ActivityResult holding a "result" path. Both send images to photoUri and the dp
 * preview, and videos to videoUri, the video preview and showAd.
 */
package app.status;

import kotlin.io.CloseableKt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import databinding.FragmentMediaBinding;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import app.chat.listeners.DismissDialogListener;

import kotlin.text.StringsKt;


import app.ads.AdOverlayLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Declared with the raw callback type, so value comes in as Object and each branch casts it to the
 * type its launcher produces.
 */
public final class PickerResultCallback implements ActivityResultCallback {
    public final int kind;
    public final ProfileSettingFragment owner;

    public PickerResultCallback(ProfileSettingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object value) {
        int kind = this.kind;
        ProfileSettingFragment fragment = this.owner;
        FragmentMediaBinding binding;
        switch (kind) {
            case 0:
                // A null Boolean makes checkNotNull throw before the value is unboxed in the test
                // below.
                Boolean granted = (Boolean) value;
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(granted);
                // When permission is denied, the Allow button is PermissionDialogClickListener
                // kind 0, which launches the permission request again.
                if (granted) {
                    fragment.requestMediaPermission();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setTitle("Wait a minute");
                    builder.setMessage("You will not be able to pick video because this features requires a permission that denied.");
                    builder.setPositiveButton("Allow", new PermissionDialogClickListener(0, fragment));
                    builder.setNegativeButton("Don't care", new DismissDialogListener(5));
                    builder.show();
                }
                break;
            case 1:
                Uri uri = (Uri) value;
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Uri leaves every field and preview as it was.
                if (uri == null) {
                    break;
                }

                Uri parsedUri = Uri.parse(uri.toString());
                Intrinsics.checkNotNullExpressionValue(parsedUri, "parse(...)");
                ContentResolver resolver = fragment.requireActivity().getContentResolver();
                // String.valueOf turns a null MIME type into the text "null", which holds neither
                // keyword, so an unknown type is handled as an image. Matching ignores case, so
                // "video/MP4" counts as video.
                String type = String.valueOf(resolver.getType(parsedUri));
                if (!StringsKt.contains(type, "video", true) && !StringsKt.contains(type, "mp4", true)) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    // Images are not copied. The preview takes the Uri string, and photoUri is the
                    // value getDataColumn returns with a null selection and null arguments.
                    binding.dpChangeImg.setImageURI(uri.toString());
                    fragment.photoUri = new AdOverlayLauncher().getDataColumn(fragment.requireContext(), uri, null, null);
                    break;
                }

                // Copies the picked video into the app's private "Videos" directory.
                Context context = fragment.requireContext();
                Uri copiedUri;
                try {
                    // openInputStream can return null. That case becomes an IOException so the
                    // catch below shows "Failed".
                    InputStream input = context.getContentResolver().openInputStream(uri);
                    if (input == null) {
                        throw new IOException("Failed to open input stream");
                    }

                    // The copy is named after the last path segment. A null segment gives the name
                    // "null", and picking a second item with the same segment overwrites the first
                    // copy, because FileOutputStream truncates.
                    String fileName = String.valueOf(uri.getLastPathSegment());
                    // getDir gives this app's private directory with that name and creates it if
                    // it doesn't exist.
                    File dir = context.getDir("Videos", Context.MODE_PRIVATE);
                    File file = new File(dir, fileName);
                    String dirPath = dir.getCanonicalPath();
                    // Compares canonical paths so that a name such as "../x", which resolves
                    // outside dir, is refused before anything is written. Adding the separator
                    // keeps a sibling directory whose name only starts with the same text from
                    // passing the prefix test.
                    if (!file.getCanonicalPath().startsWith(dirPath + File.separator)) {
                        input.close();
                        throw new IOException("Invalid file name: " + fileName);
                    }

                    // For a plain name the parent is dir itself, which already exists. mkdirs only
                    // matters when the name resolves to a missing subdirectory inside dir.
                    File parentFile = file.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                    }

                    FileOutputStream output = new FileOutputStream(file);
                    try {
                        try {
                            // Copies in 8192-byte chunks until the stream ends. The closeFinally
                            // calls close output before input. If closing fails during an error,
                            // that failure is added as suppressed to the first error instead of
                            // replacing it.
                            ByteStreamsKt.copyTo(input, output, 8192);
                        } catch (Throwable copyError) {
                            CloseableKt.closeFinally(output, copyError);
                            throw copyError;
                        }

                        CloseableKt.closeFinally(output, null);
                    } catch (Throwable writeError) {
                        CloseableKt.closeFinally(input, writeError);
                        throw writeError;
                    }

                    CloseableKt.closeFinally(input, null);
                    // A file Uri of the private copy, not the content Uri that was picked.
                    copiedUri = Uri.fromFile(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    copiedUri = null;
                    // A failed copy keeps the video, preview and ad flag chosen before.
                    Toast.makeText(fragment.requireActivity(), "Failed", Toast.LENGTH_SHORT).show();
                    break;
                }

                // videoUri stores the copy's Uri as text, while the preview below still shows the
                // original content Uri.
                fragment.videoUri = String.valueOf(copiedUri);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                binding.videoCallVideoChangeImg.setImageURI(uri);
                // Set only after a successful video copy. Images and failed copies leave showAd
                // unchanged.
                fragment.showAd = true;
                break;
            case 2:
                ActivityResult result = (ActivityResult) value;
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // With no result Intent the path is null, so an OK result then falls into the
                // no-extra case noted below.
                Intent data = result.getData();
                String resultPath;
                if (data != null) {
                    resultPath = data.getStringExtra("result");
                } else {
                    resultPath = null;
                }

                int resultCode = result.getResultCode();
                // An OK result without a "result" extra changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    if (resultPath != null) {
                        // Parsed only to ask the resolver for a MIME type. The same null and case
                        // rules as kind 1 apply, so a type that can't be resolved counts as a
                        // photo.
                        Uri resultUri = Uri.parse(resultPath);
                        Intrinsics.checkNotNullExpressionValue(resultUri, "parse(...)");
                        ContentResolver resultResolver = fragment.requireActivity().getContentResolver();
                        String resultType = String.valueOf(resultResolver.getType(resultUri));
                        String message = "type: " + resultType + " ";
                        String tag = fragment.logTag;
                        Log.d(tag, message);
                        if (!StringsKt.contains(resultType, "video", true) && !StringsKt.contains(resultType, "mp4", true)) {
                            binding = fragment.binding;
                            if (binding != null) {
                                binding.dpChangeImg.setImageURI(resultPath);
                                // Unlike kind 1, the path is stored exactly as received and is not
                                // passed through getDataColumn.
                                fragment.photoUri = resultPath;
                                Log.d(tag, "photo");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("b");
                                throw null;
                            }
                        } else {
                            binding = fragment.binding;
                            if (binding != null) {
                                binding.videoCallVideoChangeImg.setImageURI(resultPath);
                                // The video path is stored exactly as received, with no private
                                // copy, and showAd is set as in kind 1.
                                fragment.videoUri = resultPath;
                                fragment.showAd = true;
                                Log.d(tag, "video");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("b");
                                throw null;
                            }
                        }
                    }
                } else if (resultCode != 64) {
                    Toast.makeText(fragment.requireActivity(), "Task Cancelled", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.requireActivity(), "Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Maps each permission name to its grant Boolean. Both media keys must map to
                // TRUE. A missing key gives null, which areEqual does not count as granted, so
                // granting images alone still shows the dialog.
                Map permissionResults = (Map) value;
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object videoGranted = permissionResults.get("android.permission.READ_MEDIA_VIDEO");
                Boolean granted2 = Boolean.TRUE;
                if (Intrinsics.areEqual(videoGranted, granted2) && Intrinsics.areEqual(permissionResults.get("android.permission.READ_MEDIA_IMAGES"), granted2)) {
                    fragment.requestMediaPermission();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setTitle("Wait a minute");
                    builder.setMessage("You will not be able to pick video because this features requires a permission that denied.");
                    // Same dialog as kind 0, but its Allow button is kind 1 and its dismiss
                    // listener uses a different number.
                    builder.setPositiveButton("Allow", new PermissionDialogClickListener(1, fragment));
                    builder.setNegativeButton("Don't care", new DismissDialogListener(6));
                    builder.show();
                }
        }
    }
}
