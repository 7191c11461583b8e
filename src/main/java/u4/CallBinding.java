/*
 * A typed holder for the call tab's views. It does no lookups itself; it stores the eight views it
 * is handed, unchanged, in constructor order.
 */
package u4;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding of fragment_call: CallFragment looks the views up and passes them in layout order.
 */
public final class CallBinding {
    public final ConstraintLayout root;
    public final ImageView callFabFrg;
    public final RelativeLayout linkLayout;
    public final TextView recentTxt;
    public final RecyclerView recyclerView;
    public final RelativeLayout statusAddDpLayout;
    public final TextView statusMyStatus;
    public final SimpleDraweeView statusMyStatusDpPic;

    /**
     * The two RelativeLayouts (linkLayout, statusAddDpLayout) and the two TextViews (recentTxt,
     * statusMyStatus) share a type. Swapping either pair in the call still compiles, and the
     * mistake only shows at runtime, as text or clicks landing on the wrong view.
     */
    public CallBinding(ConstraintLayout root, ImageView callFabFrg, RelativeLayout linkLayout, TextView recentTxt, RecyclerView recyclerView, RelativeLayout statusAddDpLayout, TextView statusMyStatus, SimpleDraweeView statusMyStatusDpPic) {
        this.root = root;
        this.callFabFrg = callFabFrg;
        this.linkLayout = linkLayout;
        this.recentTxt = recentTxt;
        this.recyclerView = recyclerView;
        this.statusAddDpLayout = statusAddDpLayout;
        this.statusMyStatus = statusMyStatus;
        this.statusMyStatusDpPic = statusMyStatusDpPic;
    }
}
