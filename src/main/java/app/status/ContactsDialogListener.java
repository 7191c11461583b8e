/*
 * Responds to a button in a contacts dialog for an AddChatFragment, and the type fixed at
 * construction picks the action. Type 0 hands the contacts permission request to the fragment's
 * permission launcher. Type 1 sends a phone-number pick intent to its picker launcher. Any other
 * type reads every phone row from the contacts provider itself and passes each row to the
 * fragment's addContactFromCursor. Every path reads the fragment's fields at click time and
 * dismisses the dialog at the end.
 */
package app.status;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import databinding.AddChatBinding;

public final class ContactsDialogListener implements DialogInterface.OnClickListener {
    // Selects the action: 0 asks for the contacts permission, 1 picks one contact, any other value imports all.
    public final int type;
    public final AddChatFragment fragment;

    /**
     * Both values are stored as given, and one class serves every button, so the type must match
     * the button this listener is attached to.
     */
    public ContactsDialogListener(AddChatFragment addChatFragment, int type) {
        this.type = type;
        this.fragment = addChatFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        AddChatFragment addChatFragment = this.fragment;
        switch (type) {
            case 0:
                int i3 = AddChatFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                androidx.activity.result.ActivityResultLauncher permissionLauncher = addChatFragment.permissionLauncher;
                // A null launcher means the request is skipped, but the dialog is still dismissed
                // below.
                if (permissionLauncher != null) {
                    permissionLauncher.launch("android.permission.READ_CONTACTS");
                }
                dialogInterface.dismiss();
                return;
            case 1:
                int i4 = AddChatFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                // setType clears the data URI given to the constructor, so the picker is chosen by
                // this phone-number MIME type alone.
                intent.setType("vnd.android.cursor.dir/phone_v2");
                androidx.activity.result.ActivityResultLauncher contactPickerLauncher = addChatFragment.contactPickerLauncher;
                if (contactPickerLauncher != null) {
                    contactPickerLauncher.launch(intent);
                }
                dialogInterface.dismiss();
                return;
            default:
                int i5 = AddChatFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                AddChatBinding addChatBinding = addChatFragment.binding;
                // The binding is set when the fragment builds its view; reading it before that
                // throws an uninitialized-property exception.
                if (addChatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                addChatBinding.progressBar.setVisibility(View.VISIBLE);
                // These are the contacts provider's name, phone-number (data1 for phone rows) and
                // photo URI columns.
                String[] projection = {"display_name", "data1", "photo_uri"};
                Context context = addChatFragment.getActivity();
                // A detached fragment has no activity, which leaves the resolver null; the query
                // is then skipped and only the cleanup at the end runs.
                ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                try {
                    // Rows come sorted by display_name, so a contact with two numbers gives two
                    // adjacent rows and two addContactFromCursor calls.
                    Cursor cursor = contentResolver != null ? contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, "display_name") : null;
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            addChatFragment.addContactFromCursor(cursor, false);
                            Log.d(addChatFragment.TAG, "readAllContacts: called");
                        }
                        cursor.close();
                        AddChatBinding addChatBinding2 = addChatFragment.binding;
                        if (addChatBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }
                        addChatBinding2.progressBar.setVisibility(View.GONE);
                        // requireActivity throws IllegalStateException if the fragment has been
                        // detached during the import.
                        Toast.makeText(addChatFragment.requireActivity(), "Successfully imported", Toast.LENGTH_SHORT).show();
                        androidx.fragment.app.FragmentActivity activity = addChatFragment.getActivity();
                        if (activity != null) {
                            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            if (fragmentManager != null) {
                                // popBackStack is asynchronous and pops only the topmost
                                // back-stack entry, and it runs only after a successful import.
                                fragmentManager.popBackStack();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the query, the per-row call or the first toast lands
                    // here. Rows added before the failure stay added, and the screen is not
                    // popped.
                    Toast.makeText(addChatFragment.requireActivity(), "Failed to import contacts, Please try again", Toast.LENGTH_SHORT).show();
                }
                // Without a cursor or after a failure the spinner is hidden here.
                addChatBinding.progressBar.setVisibility(View.GONE);
                // The dialog is dismissed after every outcome, including a failed or skipped
                // import.
                dialogInterface.dismiss();
                return;
        }
    }
}
