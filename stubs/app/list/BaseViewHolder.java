package app.list;

import android.view.View;

/**
 * Invented name (R8 output) for RecyclerView.ViewHolder; thin subclass of o2.k1_2, the app's other
 * name for it (a = itemView); see shared/names.md.
 */
public class BaseViewHolder extends o2.k1_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
