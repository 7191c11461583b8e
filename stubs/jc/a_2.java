package jc;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import o2.k1_2;

/**
 * Thin class under an obfuscated name (R8 output) for adapterdelegates4's AdapterDelegate:
 * a(position, items) = isForViewType, b = onBindViewHolder, c(parent) = onCreateViewHolder;
 * see shared/names.md.
 */
public abstract class a_2 extends AdapterDelegate<Object> {
    public abstract boolean a(int position, Object items);

    public abstract void b(Object items, int position, k1_2 holder, List<Object> payloads);

    public abstract k1_2 c(RecyclerView parent);

    @Override
    protected final boolean isForViewType(Object items, int position) {
        return a(position, items);
    }

    @Override
    protected final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return c((RecyclerView) parent);
    }

    @Override
    protected final void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        b(items, position, (k1_2) holder, payloads);
    }
}
