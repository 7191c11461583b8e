/*
 * Stores eleven views handed in by the caller as final fields, with no inflation or id lookup of
 * its own, so the caller owns finding the views and keeping them in order.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding of fragment_profile_setting.
 */
public final class FragmentMediaBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adLayout;
    public final ConstraintLayout adLayout2;
    public final SimpleDraweeView dpChangeImg;
    public final ImageView proDiamond;
    public final RelativeLayout proVersion;
    public final TextView profileSave;
    public final TextView psInsta;
    /**
     * Declared as a plain View, so any view type from the layout can fill it.
     */
    public final View psTopDivider;
    public final TextView psYou;
    public final SimpleDraweeView videoCallVideoChangeImg;

    /**
     * Three ConstraintLayouts and two SimpleDraweeViews share types in the argument list, so
     * swapping root, adLayout or adLayout2, or the two image views, still compiles but binds the
     * wrong view.
     */
    public FragmentMediaBinding(ConstraintLayout root, ConstraintLayout adLayout, ConstraintLayout adLayout2, SimpleDraweeView dpChangeImg, ImageView proDiamond, RelativeLayout proVersion, TextView profileSave, TextView psInsta, View psTopDivider, TextView psYou, SimpleDraweeView videoCallVideoChangeImg) {
        this.root = root;
        this.adLayout = adLayout;
        this.adLayout2 = adLayout2;
        this.dpChangeImg = dpChangeImg;
        this.proDiamond = proDiamond;
        this.proVersion = proVersion;
        this.profileSave = profileSave;
        this.psInsta = psInsta;
        this.psTopDivider = psTopDivider;
        this.psYou = psYou;
        this.videoCallVideoChangeImg = videoCallVideoChangeImg;
    }
}
