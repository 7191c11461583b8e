/*
 * Groups the call editor's seventeen views as final fields, set once by the constructor so the
 * fragment reaches each widget without repeated lookups.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of fragment_call_edit: CallEditFragment looks the views up and passes them in
 * layout order.
 */
public final class FragmentCallEditBinding {
    /**
     * Root of the layout; the other sixteen views sit inside it.
     */
    public final ConstraintLayout root;
    public final AdView adViewCallEdit;
    public final Button callEditCancel;
    public final RelativeLayout callEditDateRelative;
    public final TextView callEditDateTv;
    /**
     * callEditEd is the only editable text field in the binding.
     */
    public final EditText callEditEd;
    public final ImageView callEditPickedImg;
    /**
     * The picked and type switches each come with an image and a text view; the status switch
     * comes only with text.
     */
    public final SwitchMaterial callEditPickedSwitch;
    public final TextView callEditPickedTxt;
    public final Button callEditSave;
    public final SwitchMaterial callEditStatusSwitch;
    public final TextView callEditStatusTxt;
    /**
     * Date and time each have a row layout and a text view inside it.
     */
    public final RelativeLayout callEditTimeRelative;
    public final TextView callEditTimeTv;
    public final ImageView callEditTypeImg;
    public final SwitchMaterial callEditTypeSwitch;
    public final TextView callEditTypeTxt;

    /**
     * Arguments are positional and none is null-checked; many share a type, so passing two
     * TextViews or two Buttons in swapped order compiles and silently binds the wrong widget.
     */
    public FragmentCallEditBinding(ConstraintLayout root, AdView adViewCallEdit, Button callEditCancel, RelativeLayout callEditDateRelative, TextView callEditDateTv, EditText callEditEd, ImageView callEditPickedImg, SwitchMaterial callEditPickedSwitch, TextView callEditPickedTxt, Button callEditSave, SwitchMaterial callEditStatusSwitch, TextView callEditStatusTxt, RelativeLayout callEditTimeRelative, TextView callEditTimeTv, ImageView callEditTypeImg, SwitchMaterial callEditTypeSwitch, TextView callEditTypeTxt) {
        this.root = root;
        this.adViewCallEdit = adViewCallEdit;
        this.callEditCancel = callEditCancel;
        this.callEditDateRelative = callEditDateRelative;
        this.callEditDateTv = callEditDateTv;
        this.callEditEd = callEditEd;
        this.callEditPickedImg = callEditPickedImg;
        this.callEditPickedSwitch = callEditPickedSwitch;
        this.callEditPickedTxt = callEditPickedTxt;
        this.callEditSave = callEditSave;
        this.callEditStatusSwitch = callEditStatusSwitch;
        this.callEditStatusTxt = callEditStatusTxt;
        this.callEditTimeRelative = callEditTimeRelative;
        this.callEditTimeTv = callEditTimeTv;
        this.callEditTypeImg = callEditTypeImg;
        this.callEditTypeSwitch = callEditTypeSwitch;
        this.callEditTypeTxt = callEditTypeTxt;
    }
}
