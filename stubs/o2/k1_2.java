package o2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin class under an obfuscated name (R8 output) for RecyclerView.ViewHolder: a = itemView,
 * c() = adapter position; see shared/names.md.
 */
public class k1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public k1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int c() {
        return getAdapterPosition();
    }
}
