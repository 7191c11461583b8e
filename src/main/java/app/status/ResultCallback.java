/*
 * Handles the activity results that the add-chat screen receives, choosing the case by the action
 * code given at construction. Code 0 gets a permission grant flag and either goes on to contact
 * options or explains the denial in a dialog whose Allow button is handled by
 * ContactsDialogListener. Code 1 gets a picked contact, queries three columns for it and passes
 * the first row to addContactFromCursor. Any other code gets an image pick: on success it stores
 * the URI in photoUri and shows it in the dialog photo view; otherwise it shows a toast with a
 * cancel or error message.
 */
package app.status;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import app.chat.listeners.DismissDialogListener;
import databinding.AddChatBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements ActivityResultCallback {
    public final int action;
    public final AddChatFragment fragment;

    public ResultCallback(AddChatFragment addChatFragment, int action) {
        this.action = action;
        this.fragment = addChatFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        int action = this.action;
        Cursor cursor = null;
        String error = null;
        AddChatFragment addChatFragment = this.fragment;
        switch (action) {
            case 0: {
                // Unboxing throws if the result is null, so this launcher must deliver a Boolean.
                boolean granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                if (granted) {
                    addChatFragment.showContactOptions();
                    return;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(addChatFragment.requireActivity());
                // On denial no contact options are shown; only the dialog's Allow button leads on,
                // through ContactsDialogListener with code 0.
                builder.setTitle("Wait a minute").setMessage("You will not be able to import contacts because this features requires a permission that denied.").setPositiveButton("Allow", new ContactsDialogListener(addChatFragment, 0)).setNegativeButton("Don't care", new DismissDialogListener(4)).show();
                return;
            }
            case 1: {
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                // Any result but RESULT_OK is ignored silently for a contact pick.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    try {
                        if (intent != null) {
                            Uri data = intent.getData();
                            ContentResolver contentResolver = addChatFragment.requireActivity().getContentResolver();
                            // A RESULT_OK intent without a data URI throws here, and the catch
                            // below turns that into the failure toast.
                            Intrinsics.checkNotNull(data);
                            cursor = contentResolver.query(data, new String[]{"data1", "display_name", "photo_uri"}, null, null, null);
                            // A null or empty cursor imports nothing and shows no toast.
                            if (cursor != null && cursor.moveToNext()) {
                                addChatFragment.addContactFromCursor(cursor, true);
                                Toast.makeText(addChatFragment.requireActivity(), "Successfully imported", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Closed on the normal path; the catch block closes it as well, so a
                        // failing import does not leave it open.
                        if (cursor != null) {
                            cursor.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (cursor != null) {
                            cursor.close();
                        }
                        Toast.makeText(addChatFragment.requireActivity(), "Failed to import contact, Please try again", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                int resultCode = activityResult.getResultCode();
                Intent intent = activityResult.getData();
                if (resultCode != Activity.RESULT_OK) {
                    Toast toast;
                    // Result code 64 carries its message in the "extra.error" extra
                    if (resultCode != 64) {
                        toast = Toast.makeText(addChatFragment.requireActivity(), "Task Cancelled", Toast.LENGTH_SHORT);
                    } else {
                        androidx.fragment.app.FragmentActivity activity = addChatFragment.requireActivity();
                        if (intent != null) {
                            error = intent.getStringExtra("extra.error");
                        }
                        // Falls back to a generic text when the intent or the extra is missing.
                        // For example, code 0 (RESULT_CANCELED) gives "Task Cancelled", and code
                        // 64 with no extra gives "Unknown Error!".
                        toast = Toast.makeText(activity, (error != null) ? error : "Unknown Error!", Toast.LENGTH_SHORT);
                    }
                    toast.show();
                } else {
                    Uri data = (intent != null) ? intent.getData() : null;
                    // A success result must carry a data URI; otherwise this check throws.
                    Intrinsics.checkNotNull(data);
                    // photoUri is stored before the binding check, so it is set even when the
                    // check below throws.
                    addChatFragment.photoUri = data.toString();
                    AddChatBinding binding = addChatFragment.binding;
                    if (binding != null) {
                        binding.dialogPhoto.setImageURI(data.toString());
                    } else {
                        // A null binding means the view binding was never set, and this throws an
                        // uninitialized-property exception instead of returning.
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
