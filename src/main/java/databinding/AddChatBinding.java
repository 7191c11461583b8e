/*
 * Holds nineteen views of the add-chat form as final fields; it does no inflation or lookup, so
 * whoever builds it resolves each view and passes them in parameter order.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of fragment_add_chat_layout: AddChatFragment looks the views up and passes the
 * ones it keeps in layout order.
 */
public final class AddChatBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final RelativeLayout buyProLayout;
    public final RelativeLayout dateLayout;
    public final TextView dateText;
    public final RelativeLayout importContactLayout;
    public final SwitchMaterial isOnlineSwitch;
    public final SwitchMaterial lastSeenSwitch;
    public final ProgressBar progressBar;
    public final RelativeLayout timeLayout;
    public final TextView timeText;
    public final RelativeLayout typingLayout;
    public final SwitchMaterial typingSwitch;
    /**
     * From here the fields form a second alphabetical run, buttons, photo and edit texts, so a new
     * view has to go where the caller's argument list expects it.
     */
    public final Button cancelButton;
    public final SimpleDraweeView dialogPhoto;
    public final EditText nameEditText;
    public final EditText numberEditText;
    public final Button saveButton;
    public final EditText unreadEditText;

    /**
     * Arguments are positional and many share a type (five RelativeLayouts, three SwitchMaterials,
     * three EditTexts, two Buttons, two TextViews), so swapped arguments of the same type still
     * compile but bind the wrong view; nothing here checks for null.
     */
    public AddChatBinding(ConstraintLayout root, AdView adView, RelativeLayout buyProLayout, RelativeLayout dateLayout, TextView dateText, RelativeLayout importContactLayout, SwitchMaterial isOnlineSwitch, SwitchMaterial lastSeenSwitch, ProgressBar progressBar, RelativeLayout timeLayout, TextView timeText, RelativeLayout typingLayout, SwitchMaterial typingSwitch, Button cancelButton, SimpleDraweeView dialogPhoto, EditText nameEditText, EditText numberEditText, Button saveButton, EditText unreadEditText) {
        this.root = root;
        this.adView = adView;
        this.buyProLayout = buyProLayout;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.importContactLayout = importContactLayout;
        this.isOnlineSwitch = isOnlineSwitch;
        this.lastSeenSwitch = lastSeenSwitch;
        this.progressBar = progressBar;
        this.timeLayout = timeLayout;
        this.timeText = timeText;
        this.typingLayout = typingLayout;
        this.typingSwitch = typingSwitch;
        this.cancelButton = cancelButton;
        this.dialogPhoto = dialogPhoto;
        this.nameEditText = nameEditText;
        this.numberEditText = numberEditText;
        this.saveButton = saveButton;
        this.unreadEditText = unreadEditText;
    }
}
