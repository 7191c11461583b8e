/*
 * Holds one mode 0 contact row, finding the profile image and the name text once by id when the
 * row is created. Later binds then set the image URI and text without searching the view tree
 * again.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;
import com.facebook.drawee.view.SimpleDraweeView;


public final class ContactViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;

    public final SimpleDraweeView dpView;

    public ContactViewHolder(View view) {
        super(view);
        View dp = view.findViewById(R.id.addStatus_dialog_itemView_dp);
        this.dpView = (SimpleDraweeView) dp;
        View name = view.findViewById(R.id.addStatus_dialog_name_itemView);
        this.nameView = (TextView) name;
        View root = view.findViewById(R.id.itemView_dialog_addStatus);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
    }
}
