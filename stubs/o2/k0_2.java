package o2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin class under an obfuscated name (R8 output) for RecyclerView.Adapter: a() = getItemCount,
 * f = onBindViewHolder, h = onCreateViewHolder (the parent is the RecyclerView); see shared/names.md.
 */
public abstract class k0_2 extends RecyclerView.Adapter<k1_2> {
    public abstract int a();

    public abstract void f(k1_2 holder, int position);

    public abstract k1_2 h(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(k1_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final k1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }
}
