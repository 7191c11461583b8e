/*
 * Handles a click on one font option in the add-text dialog. It writes a font name into the static
 * AddTextDialog.font field and applies the typeface it holds to the dialog's edit text when that
 * view exists. The index given at construction picks the name, so each instance stands for exactly
 * one option.
 */
package app.chat.media;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class FontOptionListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 3 pick a named font, and any other value, negative ones
     * included, takes the default branch.
     */
    public final int index;
    public final AddTextDialog dialog;
    /**
     * Applied to the edit text as is. The name written to AddTextDialog.font is not derived from
     * it, so whoever builds the listener must pair the index and the typeface.
     */
    public final Typeface typeface;

    public FontOptionListener(AddTextDialog dialog, Typeface typeface, int index) {
        this.index = index;
        this.dialog = dialog;
        this.typeface = typeface;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Typeface typeface = this.typeface;
        AddTextDialog dialog = this.dialog;
        // the index selects which font name is remembered for the text dialog
        switch (index) {
            case 0: {
                String tag = AddTextDialog.TAG;
                // Throws if the dialog given to the constructor was null, before the shared font
                // field is touched.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The field is static, so the choice is seen by every AddTextDialog instance.
                AddTextDialog.font = "baryndan";
                TextView editText = dialog.editText;
                // When editText is null, only the name is recorded and the typeface is applied
                // nowhere.
                if (editText != null) {
                    editText.setTypeface(typeface);
                }
                return;
            }
            case 1: {
                String tag = AddTextDialog.TAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AddTextDialog.font = "mano";
                TextView editText = dialog.editText;
                if (editText != null) {
                    editText.setTypeface(typeface);
                }
                return;
            }
            case 2: {
                String tag = AddTextDialog.TAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AddTextDialog.font = "norine";
                TextView editText = dialog.editText;
                if (editText != null) {
                    editText.setTypeface(typeface);
                }
                return;
            }
            case 3: {
                String tag = AddTextDialog.TAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AddTextDialog.font = "oswald";
                TextView editText = dialog.editText;
                if (editText != null) {
                    editText.setTypeface(typeface);
                }
                return;
            }
            // Example: index 7 or -1 lands here, as index 4 would.
            default: {
                String tag = AddTextDialog.TAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AddTextDialog.font = "robot";
                TextView editText = dialog.editText;
                if (editText != null) {
                    editText.setTypeface(typeface);
                }
                return;
            }
        }
    }
}
