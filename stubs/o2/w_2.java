package o2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin class under an obfuscated name (R8 output) for ItemTouchHelper.SimpleCallback. Its three
 * fields as subclasses set them: a = cached max scroll speed, b = swipe directions, c = drag
 * directions. Moves are refused and a swipe does nothing here.
 */
public abstract class w_2 extends ItemTouchHelper.SimpleCallback {
    public int a;
    public int b;
    public int c;

    public w_2() {
        super(0, 0);
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return b;
    }

    @Override
    public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return c;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
