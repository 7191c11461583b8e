/*
 * One click listener serving two screens, with three untyped slots whose meaning depends on index.
 * Index 0 saves the name typed in a dialog on MainActivity: it stores the text, or null when the
 * field is empty, under name in shared preferences, shows it in the main binding, clears
 * isFirstOpen on first run and closes the dialog. Any other index treats the slots as a
 * SentTextAdapter, its view holder and a message. It forwards the message to the
 * ChatDetailsActivity that serves as the adapter's item click listener.
 */
package app.chat.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import app.chat.SenderMessageViewHolder;
import app.chat.SentTextAdapter;
import app.model.MessageModel;

import binding.MainBinding;

import com.zaldalio.whatsp.ChatDetailsActivity;
import com.zaldalio.whatsp.MainActivity;


import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener2 implements View.OnClickListener {
    public final int index;
    /**
     * The slots are cast in onClick according to index, so the constructor order must match the
     * branch. For 0 the order is EditText, MainActivity, AlertDialog. Otherwise it is adapter,
     * holder, message.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MultiClickListener2(Object first, Object second, Object third, int index) {
        this.index = index;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                EditText editText = (EditText) primary;
                MainActivity mainActivity = (MainActivity) secondary;
                Dialog dialog = (AlertDialog) tertiary;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                String name = null;
                CharSequence text = editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // An empty field leaves name null, and putString with a null value removes the
                // name key from the preferences.
                if (text.length() > 0) {
                    name = editText.getText().toString();
                }

                SharedPreferences pref = mainActivity.sharedPref;
                if (pref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                } else {
                    pref.edit().putString("name", name).apply();
                    MainBinding mainBinding = mainActivity.binding;
                    if (mainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        mainBinding.nameText.setText(name);
                        // isFirstOpen is read from the activity field, but only the stored
                        // preference is cleared. The field itself is left unchanged here.
                        if (mainActivity.isFirstOpen) {
                            pref = mainActivity.sharedPref;
                            if (pref == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                throw null;
                            }

                            pref.edit().putBoolean("isFirstOpen", false).apply();
                        }

                        dialog.dismiss();

                        // Every other path out of this case throws, so control never falls through
                        // into the default branch.
                        break;
                    }
                }
            }
            default: {
                SentTextAdapter adapter = (SentTextAdapter) primary;
                RecyclerView.ViewHolder holder = (SenderMessageViewHolder) secondary;
                MessageModel msg = (MessageModel) tertiary;
                // The later cast assumes the adapter's itemClickListener is a ChatDetailsActivity.
                // Any other listener type throws ClassCastException.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$vh");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                holder.getAdapterPosition();
                ((ChatDetailsActivity) adapter.itemClickListener).onMessageClick(msg);
            }
        }

    }
}
