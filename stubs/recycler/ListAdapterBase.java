package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin class under an invented name (R8 output) for RecyclerView.Adapter whose holders are
 * BaseViewHolder and whose onCreateViewHolder gets the RecyclerView as parent; see shared/names.md.
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter<BaseViewHolder> {
    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
